/*
 * Writes one encoded sample to a MediaMuxer track chosen at call time.
 */
package app.media.transcode.trim;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.util.function.Consumer;

import java.nio.ByteBuffer;

public final class SampleWriter implements Consumer {
    public final MediaMuxer muxer;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;

    @Override
    public final void accept(Object obj) {
        // The argument must be an Integer track index. The buffer and BufferInfo are captured at
        // construction, so each call writes whatever they hold at that moment.
        this.muxer.writeSampleData(((Integer) obj).intValue(), this.buffer, this.bufferInfo);
    }

    public SampleWriter(MediaMuxer mediaMuxer, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        this.muxer = mediaMuxer;
        this.buffer = byteBuffer;
        this.bufferInfo = bufferInfo;
    }
}
