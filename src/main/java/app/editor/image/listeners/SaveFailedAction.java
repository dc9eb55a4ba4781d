/*
 * Ends a failed save by first resetting the save menu item through the superclass and then showing
 * the saving_image_failed toast.
 */
package app.editor.image.listeners;

import app.cache.text.StringResourceTextSource;
import app.media2.AppHelper;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

public class SaveFailedAction extends EditorMenuItemStateAction {
    @Override
    public void accept(Object o) {
        super.accept(o);
        AppHelper.showToast(((EditImageFragment) o).requireContext(), new StringResourceTextSource(R.string.saving_image_failed));
    }

}
