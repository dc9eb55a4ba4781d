/*
 * Asks for confirmation before deleting the given image item. It shows the fragment's delete
 * dialog with a DeleteImageDialogClickListener bound to that item, and that listener does the
 * removal.
 */
package app.imageeditor.callbacks;

import e.a.a.c.recycler.BindableItem;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Consumer;

public final class ImageOptionSelectedConsumer implements Consumer {

  public final ImageEditorFragment fragment;

  public ImageOptionSelectedConsumer(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    BindableItem option = (BindableItem) value;
    fragment.dialogs.showDeleteConfirmation(fragment.requireContext(), new DeleteImageDialogClickListener(fragment, option));
  }
}
