/*
 * Handles taps on an editor tool. When the fragment has a current image item, OptionApplyConsumer
 * navigates and logs using the tap's view, position and option. When there is no current item, the
 * tap does nothing.
 */
package app.imageeditor.callbacks;

import android.view.View;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnItemClickListener;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

public final class OptionClickListener implements OnItemClickListener {

  public final ImageEditorFragment fragment;

  public OptionClickListener(ImageEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(View view, int position, BindableItem option) {
    fragment.findCurrentItem().ifPresent(new OptionApplyConsumer(fragment, position, view, option));
  }
}
