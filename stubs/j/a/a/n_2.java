package j.a.a;

import android.media.MediaMuxer;

import java.io.IOException;

/** Stand-in for the screen recorder's muxer output that writes to a file path. */
public class n_2 extends MuxerOutput {
    public final String path;

    public n_2(String path) {
        this.path = path;
    }

    @Override
    MediaMuxer open() throws IOException {
        return new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
