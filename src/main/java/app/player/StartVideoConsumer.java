/*
 * Shared action with no state that casts its argument to a VideoView and starts playback. An
 * argument of any other type throws ClassCastException.
 */
package app.player;

import android.widget.VideoView;

import java.util.function.Consumer;

import timber.log.Timber;

public final class StartVideoConsumer implements Consumer {

    public final static StartVideoConsumer instance = new StartVideoConsumer();

    @Override
    public void accept(Object o) {
        VideoView videoView = (VideoView) o;
        Timber.d("starting video view");
        videoView.start();
    }
}
