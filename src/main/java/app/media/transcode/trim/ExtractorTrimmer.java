/*
 * Trims media by opening the source in a MediaExtractor and handing that extractor to
 * AppHelper.trimWithExtractor.
 */
package app.media.transcode.trim;

import android.content.Context;
import android.media.MediaExtractor;

import app.media2.AppHelper;

import app.media.transcode.Destination;
import app.media.transcode.MediaSource;
import app.media.transcode.TrimOptions;
import app.media.transcode.Trimmer;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class ExtractorTrimmer implements Trimmer {
    public final Context context;

    public ExtractorTrimmer(Context context) {
        this.context = context;
    }

    @Override
    public void trim(TrimOptions trimOptions) {
        // All option fields are copied into locals so that the error message can report them.
        Context context = this.context;
        MediaSource mediaSource = trimOptions.source;
        Destination destination = trimOptions.destination;
        long startMs = trimOptions.startMs;
        long endMs = trimOptions.endMs;
        boolean useAudio = !trimOptions.audioDisabled;
        boolean useVideo = trimOptions.useVideo;
        boolean fastStart = trimOptions.fastStart;

        MediaExtractor mediaExtractor;
        mediaExtractor = new MediaExtractor();
        // A missing source throws NullPointerException before any data source is set.
        Objects.requireNonNull(mediaSource);
        try {
            mediaExtractor.setDataSource(context, mediaSource.uri, null);
        } catch (IOException e2) {
            throw new RuntimeException(String.format("mediaExtractor.setDataSource failed for uri=%s", new Object[]{mediaSource.uri}), e2);
        }
        try {
            AppHelper.trimWithExtractor(context, mediaSource, destination, mediaExtractor, startMs, endMs, useAudio, useVideo, fastStart);
        } catch (IOException e) {
            Object[] args = new Object[6];
            args[0] = mediaSource;
            args[1] = destination;
            args[2] = Long.valueOf(startMs);
            args[3] = Long.valueOf(endMs);
            args[4] = Boolean.valueOf(useAudio);
            args[5] = Boolean.valueOf(useVideo);
            RuntimeException runtimeException = new RuntimeException(String.format(Locale.ENGLISH, "withDataSourcedExtractor failed for sourceVideo=%s resultDestination=%s startMs=%d endMs=%d useAudio=%b useVideo=%b", args), e);
            throw runtimeException;
        } finally {
            // The extractor is released whether trimming succeeds or throws.
            mediaExtractor.release();
        }
    }
}
