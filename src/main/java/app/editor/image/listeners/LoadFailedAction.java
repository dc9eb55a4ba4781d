/*
 * Shows the loading_media_failed_message toast when run with the edit fragment, which must be an
 * EditImageFragment. The toast uses the application context.
 */
package app.editor.image.listeners;

import app.cache.text.StringResourceTextSource;
import app.media2.AppHelper;
import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;

public class LoadFailedAction implements ValueCallback {

    public LoadFailedAction(int messageResId) {
    }

    @Override
    public void accept(Object o) {
        AppHelper.showToast(((EditImageFragment) o).requireContext().getApplicationContext(), new StringResourceTextSource(R.string.loading_media_failed_message));
    }
}
