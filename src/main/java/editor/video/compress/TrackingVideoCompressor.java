/*
 * Decorator that forwards both calls to another VideoCompressor and, after each compress call,
 * sends a "compress_video" analytics event with the analytics values of the chosen resolution and
 * quality.
 */
package editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;
import app.media2.AppHelper;
import app.navigation.AbstractBuilder;

import java.io.IOException;

public class TrackingVideoCompressor implements VideoCompressor {
    public final VideoCompressor delegate;

    public TrackingVideoCompressor(VideoCompressor delegate) {
        this.delegate = delegate;
    }

    @Override
    public CompressResult getVideoMetadata(Uri uri) throws IOException {
        return delegate.getVideoMetadata(uri);
    }

    @Override
    public Uri compress(OriginalVideoMetadata metadata,
                        TargetVideoResolution resolution,
                        TargetVideoQuality qual,
                        CompressionProgressListener listener) {

        // The event is sent in finally, so it is recorded whether compression returns a uri or
        // throws.
        try {
            return delegate.compress(metadata, resolution, qual, listener);
        } finally {
            AbstractBuilder event = AppHelper.newEventBuilder();
            event.key = "compress_video";
            event.params.bundle.putString("resolution", resolution.analyticsValue);
            event.params.bundle.putString("quality", qual.analyticsValue);
            event.navigate();
        }
    }
}
