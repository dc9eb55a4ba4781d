/*
 * Turns a ShareRequest into an Intent for IntentPackagePickerActivity using the fragment's
 * context; requireContext throws if the fragment is detached.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import app.ralvotor.ShareRequest;

import java.util.function.Function;

public final class PackagePickerFunction implements Function {

  public final ImageEditorFragment fragment;

  public PackagePickerFunction(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object value) {
    return IntentPackagePickerActivity.createIntent(fragment.requireContext(), (ShareRequest) value);
  }
}
