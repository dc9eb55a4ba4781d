/*
 * Compresses a source video into a new file in the public Movies directory, then passes that file
 * to the media store and returns the uri it gives back. The target bit rate is the source bit rate
 * scaled by the quality percentage, and the size comes from the chosen resolution. If the engine
 * throws, the output file is deleted and the error is rethrown unchecked.
 */
package editor.video.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.media.store.MediaStorage;
import app.media.transcode.Destination;
import app.media.transcode.MediaSource;
import app.media.transcode.PathDestination;
import app.media.transcode.compress.CompressRequest;
import app.media.transcode.compress.CompressionProgressListener;
import app.media.transcode.compress.Compressible;
import app.media.transcode.compress.Compressor;
import app.media.transcode.context.ContextHolder;
import app.util.GlHelper;

import java.io.File;

public class FileVideoCompressor extends BaseVideoCompressor {

    /**
     * Stored as Compressible, but the constructor only accepts a Compressor, so the cast back to
     * Compressor in compress holds.
     */
    public final Compressible engine;
    public final MediaStorage mediaStore;

    public FileVideoCompressor(
            Compressor engine,
            Context context,
            ContextHolder mediaSource,
            MediaStorage mediaStore) {

        super(mediaSource, context);
        this.engine = engine;
        this.mediaStore = mediaStore;
    }

    @Override
    public Uri compress(
            OriginalVideoMetadata metadata,
            TargetVideoResolution resolution,
            TargetVideoQuality qual,
            CompressionProgressListener listener) {

        MediaSource mediaSource = new MediaSource(metadata.uri);

        // The name comes from GlHelper.createEditedVideoName, the same call CutMuteVideoTrimmer
        // uses for muted video output.
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                GlHelper.createEditedVideoName()
        );

        final String path = file.getAbsolutePath();
        Destination destination = new PathDestination(path);

        // This is long arithmetic: 8000000 * 70 / 100 = 5600000. The product is computed in long,
        // so a high source bit rate does not overflow Integer.MAX_VALUE before the division.
        final int bitRate = (int) ((long) metadata.bitRate * qual.originalBitRatePercentage / 100);
        final int width = resolution.width;
        final int height = resolution.height;

        Destination compressedFile;
        try {
            Compressible engine = this.engine;
            CompressRequest request = new CompressRequest(listener, width, height, bitRate, null);
            request.source = mediaSource;
            request.destination = destination;
            compressedFile = ((Compressor) engine).compress(request);
        } catch (Exception e) {
            // A failed delete is only logged, and the original exception is still wrapped and
            // thrown.
            if (!file.delete()) {
                timber.log.Timber.i("Could not delete file=%s", new Object[]{file});
            }
            throw new RuntimeException(e);
        }

        // The path of the destination returned by the engine is wrapped as a file uri and handed
        // to mediaStore.copyUri, whose result is returned.
        return mediaStore.copyUri(Uri.fromFile(new File(compressedFile.getPath())));
    }
}
