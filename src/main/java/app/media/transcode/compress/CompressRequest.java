/*
 * Describes a video compression job through a target width, height and bit rate, plus a listener
 * for progress reports. The source and destination inherited from TransformRequest are left for
 * callers to set.
 */
package app.media.transcode.compress;

import app.media.transcode.TransformRequest;
import app.text.StringBuilderFactory;

public class CompressRequest extends TransformRequest {
    public final CompressionProgressListener compressionProgressListener;
    public final int targetBitRate;
    public final int targetHeight;
    public final int targetWidth;

    public CompressRequest(CompressionProgressListener compressionProgressListener, int targetWidth, int targetHeight, int targetBitRate) {
        this.compressionProgressListener = compressionProgressListener;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.targetBitRate = targetBitRate;
    }

    /** The fifth argument is an optional extra its callers leave null; it is not used. */
    public CompressRequest(CompressionProgressListener compressionProgressListener, int targetWidth, int targetHeight, int targetBitRate, Object unused) {
        this(compressionProgressListener, targetWidth, targetHeight, targetBitRate);
    }

    /**
     * Appends each field after the prefix given to StringBuilderFactory.newBuilder. For example, a
     * width of 1280, height of 720 and bit rate of 2000000 end in "targetWidth=1280,
     * targetHeight=720, targetBitRate=2000000}". The listener appears through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("CompressVideoRequest{compressionProgressListener=");
        sb.append(this.compressionProgressListener);
        sb.append(", targetWidth=");
        sb.append(this.targetWidth);
        sb.append(", targetHeight=");
        sb.append(this.targetHeight);
        sb.append(", targetBitRate=");
        sb.append(this.targetBitRate);
        sb.append('}');
        return sb.toString();
    }
}
