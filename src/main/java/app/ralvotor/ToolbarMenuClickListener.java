/*
 * Toolbar menu handler. The open-with item sends event code 101 to the view model and reports the
 * click handled; any other item returns false so other handlers can take it.
 */
package app.ralvotor;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.mvi.Event;

import com.tools.screenshot.R;
import com.tools.screenshot.app.ui.IntentPackagePickerFragment;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {

  @NonNull
  public final IntentPackagePickerFragment fragment;

  public ToolbarMenuClickListener(@NonNull IntentPackagePickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(@NonNull MenuItem item) {
    boolean handled;
    if (item.getItemId() == R.id.open_with_menu_item) {
      // A plain Event with code 101, unlike row taps, which send an ItemSelectedEvent with code
      // 100.
      fragment.viewModel.onEvent(new Event(101));
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
