/*
 * Turns a tap on an app row into an ItemSelectedEvent for the view model. The view and index are
 * ignored; only the row item is carried forward to pick the target package.
 */
package app.ralvotor;

import android.view.View;

import androidx.annotation.NonNull;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnItemClickListener;

import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class ItemClickListener implements OnItemClickListener {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public ItemClickListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(@NonNull View view, int index, @NonNull BindableItem item) {
    fragment.viewModel.onEvent(new ItemSelectedEvent(item));
  }
}
