/*
 * Packages the deletion of one frame URI as a Callable. It reaches the deleter through the view
 * model's frame source, which must be a DefaultFrameSource or the cast fails.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import java.util.concurrent.Callable;

public final class DeleteFrameCallable implements Callable {
    public final VideoFrameExtractorViewModel viewModel;
    public final Uri uri;

    public DeleteFrameCallable(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        VideoFrameExtractorViewModel viewModel = this.viewModel;
        Uri uri = this.uri;

        ((DefaultFrameSource) viewModel.frameSource).frameDeleter.delete(uri);
        // TRUE is returned whenever delete returns normally, so failure shows only as a thrown
        // exception; a continuation like FavoriteUpdateCallback acts only on TRUE.
        return Boolean.TRUE;
    }
}
