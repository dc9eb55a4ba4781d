package app.editor.image.listeners;

import android.view.MenuItem;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

/**
 * Base for save outcomes. Subclasses call super.accept first, so the save item is restored whether
 * saving worked or failed.
 */
public abstract class EditorMenuItemStateAction implements ValueCallback {
    // Re-enables the save menu item once a save attempt has finished.
    @Override
    public void accept(Object o) {
        MenuItem item = ((EditImageFragment) o).getBinding().toolbar.getMenu().findItem(R.id.save_edited_image);
        // Clearing the action view brings back the plain menu item.
        item.setActionView(null);
        item.setEnabled(true);
    }

}
