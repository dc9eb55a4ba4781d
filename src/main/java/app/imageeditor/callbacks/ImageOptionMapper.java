/*
 * Function step that turns an image item into a share request by passing it to the delegate's
 * createShareRequest.
 */
package app.imageeditor.callbacks;

import e.a.a.c.recycler.BindableItem;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Function;

public final class ImageOptionMapper implements Function {

  public final ImageEditorFragment fragment;

  public ImageOptionMapper(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object apply(Object value) {
    return fragment.viewModel.delegate.createShareRequest((BindableItem) value);
  }
}
