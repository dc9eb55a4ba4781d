/*
 * View callback that hides the loading state on the CompressVideoView it receives.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class HideLoadingAction implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).hideLoading();
    }
}
