/*
 * Maps toolbar menu clicks to fragment actions: print to 100, set as to 101 and open with to 102.
 */
package app.slider;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.slider.SliderFragment;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final SliderFragment fragment;

    public ToolbarMenuListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // -1 marks a menu item that none of the three ids matched.
        int actionID = -1;
        if (menuItem.getItemId() == R.id.print) {
            actionID = 100;
        } else if (menuItem.getItemId() == R.id.set_as) {
            actionID = 101;
        } else if (menuItem.getItemId() == R.id.open_with) {
            actionID = 102;
        }
        boolean consumed = false;

        // Only a recognized item runs an action and reports the click as consumed; any other id
        // returns false and leaves the click unhandled.
        if (actionID != -1) {
            fragment.performAction(actionID);
            consumed = true;
        }
        return consumed;
    }
}
