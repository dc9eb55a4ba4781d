/*
 * Handles toolbar menu clicks for the main fragment: a click on the favorites item sends
 * LOAD_EVENT to the fragment's view model and reports the click as consumed.
 */
package app.main;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.main.MainFragment;
import com.tools.screenshot.main.MainViewModel;

import java.util.Objects;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

  public final MainFragment fragment;

  public ToolbarMenuListener(MainFragment biFunction) {
    fragment = biFunction;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    MainFragment biFunction = fragment;
    Objects.requireNonNull(biFunction);
    boolean handled = false;

    if (menuItem.getItemId() == R.id.favorites_menu_item) {
      biFunction.viewModel.handle(MainViewModel.LOAD_EVENT);

      handled = true;
    }

    // For any other item this stays false, so the click is reported as not handled.
    return handled;
  }
}
