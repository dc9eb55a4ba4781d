/*
 * Click handler that closes the activity hosting the image editor fragment; requireActivity throws
 * if the fragment is not attached.
 */
package app.imageeditor.callbacks;

import android.view.View;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

public final class FinishActivityClickListener implements View.OnClickListener {

  public final ImageEditorFragment fragment;

  public FinishActivityClickListener(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.requireActivity().finish();
  }
}
