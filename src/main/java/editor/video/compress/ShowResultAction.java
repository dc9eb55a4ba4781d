/*
 * Listener that hands the loaded CompressResult to the compress view's showResult when the state
 * is delivered.
 */
package editor.video.compress;

import app.lifecycle2.ResultListener;

public class ShowResultAction implements ResultListener {

    public final CompressResult result;

    public ShowResultAction(CompressResult result) {
        this.result = result;
    }

    @Override
    public void accept(Object state) {
        ((CompressVideoView)state).showResult(result);
    }
}
