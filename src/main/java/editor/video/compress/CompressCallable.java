/*
 * Unit of work that compresses the source video at the chosen resolution and quality through the
 * view model's events, reporting progress to the given listener, and wraps the output URI in an
 * OpenOutputAction.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;

import java.util.concurrent.Callable;

public final class CompressCallable implements Callable<OpenOutputAction> {
    public final CompressVideoViewModel viewModel;
    public final OriginalVideoMetadata source;
    public final TargetVideoResolution resolution;
    public final TargetVideoQuality quality;
    public final CompressionProgressListener progressListener;

    public CompressCallable(CompressVideoViewModel viewModel, OriginalVideoMetadata source, TargetVideoResolution resolution, TargetVideoQuality quality, CompressionProgressListener progressListener) {
        this.viewModel = viewModel;
        this.source = source;
        this.resolution = resolution;
        this.quality = quality;
        this.progressListener = progressListener;
    }

    @Override
    public final OpenOutputAction call() {
        Uri outputUri = this.viewModel.events.compress(this.source, this.resolution, this.quality, this.progressListener);
        return new OpenOutputAction(outputUri);
    }
}
