package j.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/** Shared body of the stand-in muxer outputs: an MP4 MediaMuxer opened on first use. */
abstract class MuxerOutput implements p {
    private MediaMuxer muxer;
    private boolean started;

    abstract MediaMuxer open() throws IOException;

    private MediaMuxer muxer() {
        if (muxer == null) {
            try {
                muxer = open();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return muxer;
    }

    @Override
    public int addTrack(MediaFormat format) {
        return muxer().addTrack(format);
    }

    @Override
    public void start() {
        muxer().start();
        started = true;
    }

    @Override
    public void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        muxer().writeSampleData(trackIndex, buffer, info);
    }

    @Override
    public void stop() {
        if (muxer != null && started) {
            muxer.stop();
            started = false;
        }
    }

    @Override
    public void release() {
        if (muxer != null) {
            muxer.release();
            muxer = null;
        }
    }
}
