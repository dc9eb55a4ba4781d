/*
 * Declares the callback through which a generated component injects the picker activity.
 */
package app.ralvotor;

import com.tools.screenshot.app.ui.IntentPackagePickerActivity;

public interface ActivityInjector {

  void injectActivity(IntentPackagePickerActivity activity);
}
