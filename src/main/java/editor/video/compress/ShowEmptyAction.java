/*
 * Action that LoadOptionsCallback posts when loading gives no result; applied to the compress
 * view, it calls showLoading.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class ShowEmptyAction implements ValueCallback {
    public ShowEmptyAction() {
        // nothing to bind
    }

    @Override
    public void accept(Object state) {
        ((CompressVideoView)state).showLoading();
    }
}
