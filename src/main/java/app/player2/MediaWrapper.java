package app.player2;

import app.lifecycle2.EventDispatch;
import app.lifecycle2.ResultListener;

import com.tools.screenshot.model.Media;

public class MediaWrapper implements ResultListener {
    public final Media media;

    /** The same media, under the name the player screen reads. */
    public final Media video;

    @Override
    public void accept(Object obj) {
        // Results passed to accept are forwarded to EventDispatch together with this wrapper.
        EventDispatch.dispatch(this, obj);
    }

    public MediaWrapper(Media media) {
        this.media = media;
        this.video = media;
    }
}
