/*
 * Contract for reading the compression choices for a video, and for compressing it to a chosen
 * resolution and quality while reporting progress to a listener, returning the output uri.
 */
package editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;

import java.io.IOException;

public interface VideoCompressor {
    CompressResult getVideoMetadata(Uri uri) throws IOException;

    Uri compress(OriginalVideoMetadata metadata,
                 TargetVideoResolution resolution,
                 TargetVideoQuality qual,
                 CompressionProgressListener listener);
}
