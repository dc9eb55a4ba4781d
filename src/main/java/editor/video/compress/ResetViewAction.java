/*
 * View callback that returns the CompressVideoView it receives to its idle state.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class ResetViewAction implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).showIdle();
    }
}
