/*
 * Opens the screen for a clicked editor tool and logs the choice. Given the current image item, it
 * asks the delegate for a destination and arguments for the clicked position and navigates there
 * from the clicked view's controller. It then stores the tool's name on the shared static
 * select-item event and logs that event.
 */
package app.imageeditor.callbacks;

import android.os.Bundle;
import android.view.View;

import e.a.a.c.recycler.BindableItem;
import app.shop.model.CartLine;
import app.shop.model.ItemInfo;
import app.cache.navigation.SafeNavController;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

import java.util.function.Consumer;
import app.media2.AppHelper;

public final class OptionApplyConsumer implements Consumer {

  public final ImageEditorFragment fragment;
  public final int position;
  public final View view;
  public final BindableItem option;

  public OptionApplyConsumer(ImageEditorFragment fragment, int position, View view, BindableItem option) {
    this.fragment = fragment;
    this.position = position;
    this.view = view;
    this.option = option;
  }

  @Override
  public final void accept(Object value) {
    BindableItem imageUri = (BindableItem) value;
    // first is used as the destination id and second as its argument Bundle; both are cast, so the
    // delegate must return that shape.
    androidx.core.util.Pair p = fragment.viewModel.delegate.getOptionDestination(position, imageUri);
    new SafeNavController(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate((Integer) p.first, (Bundle) p.second);
    // The clicked option must be an EditorTool for this cast, and navigation has already run by
    // this point.
    EditorTool tool = (EditorTool) option;
    // Logs the selected editor option
    CartLine editOptionsEvent = ImageEditorFragment.editOptionsEvent;
    String optionName = tool.optionName;
    ItemInfo item = new ItemInfo();
    item.itemName = optionName;
    // The static event is reused across clicks; each click replaces its item, so it keeps the last
    // logged option name.
    editOptionsEvent.item = item;
    AppHelper.logSelectItem(editOptionsEvent);
  }
}
