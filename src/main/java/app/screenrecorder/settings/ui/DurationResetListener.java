/*
 * Handles a permission result by ignoring its contents and refreshing the fragment's countdown
 * view model. Using Bolts, it runs CountdownLabelCallable in the background and passes the
 * finished task to CountdownPublisher through continueWith.
 */
package app.screenrecorder.settings.ui;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

import app.permission.PermissionResult;
import app.permission.ResultCallback;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import app.countdown.ui.CountdownLabelCallable;
import app.countdown.ui.CountdownPublisher;

import bolts.Task;

public final class DurationResetListener implements ResultCallback {

  public final ScreenRecorderSettingsFragment fragment;

  public DurationResetListener(ScreenRecorderSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(PermissionResult result) {
    CountdownDurationPreferenceViewModel viewModel = fragment.countdownViewModel;
    Task.callInBackground(new CountdownLabelCallable(viewModel)).continueWith(new CountdownPublisher(viewModel));
  }
}
