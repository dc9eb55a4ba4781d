/*
 * Declares the callback through which a generated component injects the picker fragment.
 */
package app.ralvotor;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public interface FragmentInjector {

  void injectFragment(IntentPackagePickerFragment fragment);
}
