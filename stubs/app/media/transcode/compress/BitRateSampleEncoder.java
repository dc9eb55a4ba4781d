package app.media.transcode.compress;

import android.media.MediaCodec;

/**
 * Stand-in for the platform's video encoder (MediaCodec), which Robolectric does not have. It
 * "encodes" a sample at the target bit rate by keeping the share of its bytes that the target bit
 * rate is of the source's (all of them when the target is not lower or the source's is unknown),
 * so the output shrinks as a re-encode would; the bytes kept are not a playable stream.
 */
public class BitRateSampleEncoder {
    public final long sourceBitRate;
    public final long targetBitRate;

    public BitRateSampleEncoder(long sourceBitRate, long targetBitRate) {
        this.sourceBitRate = sourceBitRate;
        this.targetBitRate = targetBitRate;
    }

    /** Encodes the sample the info describes in place: the info's size becomes the encoded size. */
    public void encode(MediaCodec.BufferInfo info) {
        if (sourceBitRate > 0 && targetBitRate < sourceBitRate) {
            info.size = (int) ((info.size * Math.max(0, targetBitRate) + sourceBitRate - 1) / sourceBitRate);
        }
    }
}
