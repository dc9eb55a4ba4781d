/*
 * Context-available listener that injects the picker activity at most once, guarded by the
 * activity's injected flag.
 */
package app.ralvotor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.app.ui.Hilt_IntentPackagePickerActivity;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;

public class IntentPackagePickerActivityInjector implements OnContextAvailableListener {

  public final Hilt_IntentPackagePickerActivity activity;

  public IntentPackagePickerActivityInjector(Hilt_IntentPackagePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }

    // The flag is set before injecting, so a repeated context callback returns early at the check
    // above.
    activity.injected = true;

    ((ActivityInjector) activity.generatedComponent())
        .injectActivity((IntentPackagePickerActivity) activity);
  }
}
