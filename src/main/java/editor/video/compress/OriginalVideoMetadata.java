/*
 * Holds what compression needs to know about a source video: its uri, byte size, pixel dimensions
 * and bit rate, all fixed at construction, plus a display name that starts empty and is set
 * afterwards.
 */
package editor.video.compress;

import android.net.Uri;

public class OriginalVideoMetadata {
    public final Uri uri;
    public final long sizeBytes;
    public final int width;
    public final int height;
    /**
     * Bits per second as read from the source's metadata; FileVideoCompressor scales it by the
     * quality percentage.
     */
    public final int bitRate;
    /** The source's file name, as the content resolver shows it; set by getVideoMetadata. */
    public String name = "";

    public OriginalVideoMetadata(
            Uri uri,
            long sizeBytes,
            int width,
            int height,
            int bitRate) {

        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }

    @Override
    public String toString() {
        return "OriginalVideoMetadata{" +
                "uri=" + uri +
                ", sizeBytes=" + sizeBytes +
                ", width=" + width +
                ", height=" + height +
                ", bitRate=" + bitRate +
                '}';
    }
}
