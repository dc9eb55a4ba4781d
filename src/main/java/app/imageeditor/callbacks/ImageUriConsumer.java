/*
 * Adds the Uri it receives to the editor through the view model's addImage.
 */
package app.imageeditor.callbacks;

import android.net.Uri;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Consumer;

public final class ImageUriConsumer implements Consumer {

  public final ImageEditorFragment fragment;

  public ImageUriConsumer(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    fragment.viewModel.addImage((Uri) value);
  }
}
