/*
 * Action that, applied to the compress view, calls showCancelled.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class ResetAction implements ValueCallback {
    public ResetAction() {
        // nothing to bind
    }

    @Override
    public void accept(Object state) {
        ((CompressVideoView)state).showCancelled();
    }
}
