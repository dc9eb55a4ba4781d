package j.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Stand-in for the screen recorder's muxer output (the recorder, yrom's ScreenRecorder as forked
 * into the app's recorder library, is not served by a registry): where the encoded tracks go.
 */
public interface p {
    int addTrack(MediaFormat format);

    void start();

    void writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info);

    void stop();

    void release();
}
