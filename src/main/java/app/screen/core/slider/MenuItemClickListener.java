/*
 * Adapts a ToolbarMenuListener built from the fragment to the Toolbar callback. The boolean it
 * returns tells the toolbar whether the click was handled.
 */
package app.screen.core.slider;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.slider.SliderFragment;

import app.slider.ToolbarMenuListener;

/**
 * The toolbar's menu: set as and open with (ToolbarMenuListener).
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final ToolbarMenuListener listener;

    public MenuItemClickListener(SliderFragment fragment) {
        listener = new ToolbarMenuListener(fragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return listener.onMenuItemClick(item);
    }
}
