/*
 * One-shot view action that marks the fragment as having launched an activity and starts the
 * intent through its result launcher with no launch options.
 */
package app.ralvotor;

import android.content.Intent;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class StartActivityAction implements ViewStateHandler {

  public final Intent intent;

  public StartActivityAction(Intent intent) {
    this.intent = intent;
  }

  @Override
  public void bind(ViewStateView view) {
    IntentPackageView intentPackageView = (IntentPackageView) view;
    IntentPackagePickerFragment fragment = (IntentPackagePickerFragment) intentPackageView;
    // The flag is set before launch, so it is already true when the launched activity returns.
    fragment.activityLaunched = true;
    fragment.activityLauncher.launch(intent, null);
  }
}
