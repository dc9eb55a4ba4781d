/*
 * View callback that puts the CompressVideoView it receives into its error state.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class CompleteAction implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).showError();
    }
}
