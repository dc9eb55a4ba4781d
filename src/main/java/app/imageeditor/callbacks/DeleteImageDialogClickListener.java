/*
 * Confirmation handler for deleting the image shown in the pager. It schedules the delete on the
 * view model's executor, then removes the pager's current page from the adapter and reports that
 * one item was removed. When no pages remain, it finishes the host activity.
 */
package app.imageeditor.callbacks;

import android.content.DialogInterface;

import e.a.a.c.recycler.BindableItem;
import app.thread.task.CallableTask;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

public final class DeleteImageDialogClickListener implements DialogInterface.OnClickListener {

  public final ImageEditorFragment fragment;
  public final BindableItem option;

  public DeleteImageDialogClickListener(ImageEditorFragment fragment, BindableItem option) {
    this.fragment = fragment;
    this.option = option;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ImageEditorViewModel viewModel = fragment.viewModel;
    // The returned task is not kept, and nothing below depends on its outcome.
    CallableTask.ofExecutor(viewModel.executor, new ApplyOptionCallable(viewModel, option));
    RecyclerViewAdapter adapter = fragment.adapter;
    int currentItem = fragment.binding.viewPager.getCurrentItem();
    // The index is read before the removal. For example, with three pages showing index 2, item 2
    // is removed and a one-item removal at position 2 is reported, which leaves two pages.
    adapter.items.removeItem(currentItem);
    adapter.notifyItemRangeRemoved(currentItem, 1);
    // Closes the editor once the last image is gone
    if (fragment.adapter.getItemCount() == 0) {
      fragment.requireActivity().finish();
    }
  }
}
