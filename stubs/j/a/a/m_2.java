package j.a.a;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

/** Stand-in for the screen recorder's muxer output that writes to an open file descriptor. */
public class m_2 extends MuxerOutput {
    public final FileDescriptor fileDescriptor;

    public m_2(FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    MediaMuxer open() throws IOException {
        return new MediaMuxer(fileDescriptor, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
