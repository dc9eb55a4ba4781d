/*
 * Click listener that hands the settings fragment it was built with to AppHelper.navigateUp.
 */
package app.screenrecorder.settings.ui;

import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;

import android.view.View;

import app.media2.AppHelper;

public final class NavigateUpClickListener implements View.OnClickListener {

  public final ScreenRecorderSettingsFragment fragment;

  public NavigateUpClickListener(ScreenRecorderSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    AppHelper.navigateUp(fragment);
  }
}
