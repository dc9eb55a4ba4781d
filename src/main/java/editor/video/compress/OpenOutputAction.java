/*
 * Action that, applied to the compress view, passes the stored output URI to its showSourceUri.
 */
package editor.video.compress;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

public class OpenOutputAction implements ValueCallback {
    public final Uri uri;

    public OpenOutputAction(Uri out) {
        this.uri = out;
    }

    @Override
    public void accept(Object state) {
        ((CompressVideoView)state).showSourceUri(uri);
    }
}
