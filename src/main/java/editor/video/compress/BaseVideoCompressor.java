/*
 * Base for video compressors: it reads a source video's bit rate, size and dimensions and offers a
 * fixed menu of output choices, while subclasses supply compress. getVideoMetadata reads
 * dimensions and bit rate with MediaMetadataRetriever, the byte size from a file descriptor, and
 * the display name. It then builds three resolutions (a third, two thirds and full size, each
 * passed through roundDownToEven) and four quality choices.
 */
package editor.video.compress;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.media.transcode.context.ContextHolder;
import app.media2.AppHelper;
import com.tools.screenshot.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoCompressor implements VideoCompressor {

    public final ContextHolder mediaSource;
    public final Context context;

    public BaseVideoCompressor(ContextHolder mediaSource, Context context) {
        this.mediaSource = mediaSource;
        this.context = context;
    }

    @Override
    public CompressResult getVideoMetadata(Uri uri) throws IOException {
        CompressResult result;

        // The retriever is released in finally, whether the metadata parses or throws.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int bitrate;
        int height;
        int width;
        try {
            retriever.setDataSource(mediaSource.context, uri);
            // extractMetadata returns null for a missing key, and Integer.parseInt then throws
            // NumberFormatException, which leaves this method uncaught.
            bitrate = Integer.parseInt(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            height = Integer.parseInt(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            width = Integer.parseInt(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } finally {
            retriever.release();
        }

        long sizeBytes;
        try (ParcelFileDescriptor pfd = AppHelper.openFileDescriptor(context, uri, "r")) {
            sizeBytes = pfd.getStatSize();
            // getStatSize gives -1 when the descriptor is not a regular file, so no byte size is
            // known.
            if (-1 == sizeBytes) {
                throw new IllegalArgumentException("uri is not a file. " + "uri=" + uri);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not open uri for reading. uri=" + uri);
        }

        OriginalVideoMetadata metadata = new OriginalVideoMetadata(
                uri,
                sizeBytes,
                width,
                height,
                bitrate
        );

        metadata.name = displayName(uri);

        List<TargetVideoResolution> resolutions = new ArrayList<>();

        // Integer division happens before roundDownToEven. A 1920x1080 source gives 640x360 for
        // small, and 1280x720 for medium, where width * 2 is computed before dividing by 3.
        resolutions.add(new TargetVideoResolution(
                AppHelper.roundDownToEven(width / 3),
                AppHelper.roundDownToEven(height / 3),
                context.getString(R.string.small),
                "small"));

        resolutions.add(new TargetVideoResolution(
                AppHelper.roundDownToEven(width * 2 / 3),
                AppHelper.roundDownToEven(height * 2 / 3),
                context.getString(R.string.medium),
                "medium"));

        resolutions.add(new TargetVideoResolution(
                AppHelper.roundDownToEven(width),
                AppHelper.roundDownToEven(height),
                context.getString(R.string.large),
                "large"));

        List<TargetVideoQuality> qualities = new ArrayList<>();

        // These numbers are percentages of the source bit rate; FileVideoCompressor multiplies the
        // bit rate by them and divides by 100.
        qualities.add(new TargetVideoQuality(context.getString(R.string.low), 50, "low"));
        qualities.add(new TargetVideoQuality(context.getString(R.string.medium), 70, "medium"));
        qualities.add(new TargetVideoQuality(context.getString(R.string.high), 90, "high"));
        // The custom choice carries a closed 50 to 90 range instead of one percentage.
        qualities.add(new CustomVideoQuality(context.getString(R.string.custom), com.google.common.collect.Range.closed(50, 90)));

        CompressOptions options = new CompressOptions(resolutions, qualities);

        result = new CompressResult(metadata, options);

        return result;
    }

    /** The uri's display name from the content resolver, else its last path segment. */
    public String displayName(Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor, an empty result or a null name all fall through to the path-segment
            // fallback.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A failing query is logged and falls back to the path segment, so the metadata load
            // does not fail here.
            timber.log.Timber.w(e, "No display name for uri=%s", uri);
        }
        String segment = uri.getLastPathSegment();
        // Returns an empty string when the uri has no last path segment, so this method never
        // returns null.
        return segment != null ? segment : "";
    }
}
