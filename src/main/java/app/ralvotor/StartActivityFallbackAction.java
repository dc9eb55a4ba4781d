/*
 * Behaves the same as StartActivityAction, but as a separate type it is posted by
 * StartIntentFallbackConsumer rather than by OpenIntentEventConsumer.
 */
package app.ralvotor;

import android.content.Intent;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class StartActivityFallbackAction implements ViewStateHandler {

  public final Intent intent;

  public StartActivityFallbackAction(Intent intent) {
    this.intent = intent;
  }

  @Override
  public void bind(ViewStateView view) {
    IntentPackageView intentPackageView = (IntentPackageView) view;
    IntentPackagePickerFragment fragment = (IntentPackagePickerFragment) intentPackageView;
    // As in StartActivityAction, the flag is set before the launch.
    fragment.activityLaunched = true;
    fragment.activityLauncher.launch(intent, null);
  }
}
