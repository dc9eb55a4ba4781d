package app.player;

import android.widget.VideoView;

import java.util.function.Consumer;

import n.a.a_2;

/**
 * Shared stateless action that starts playback on a VideoView.
 */
public final class StartVideoConsumer implements Consumer {

    public final static StartVideoConsumer instance = new StartVideoConsumer();

    @Override
    public void accept(Object o) {
        VideoView videoView = (VideoView) o;
        a_2.d.a("starting video view");
        videoView.start();
    }
}
