/*
 * Adapts a bolts continuation for a finished frame-delete task. It builds one
 * FavoriteUpdateCallback from the view model and Uri, and hands every task to it unchanged.
 */
package app.screenshot.core.editor.video.frames;

import android.net.Uri;

import bolts.Continuation;
import bolts.Task;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

/**
 * When the deletion succeeded, removes the frame from the list.
 */
public final class FrameDeleteResultCallback implements Continuation {
    public final app.editor.video.frame.ui.FavoriteUpdateCallback delegate;

    public FrameDeleteResultCallback(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.delegate = new app.editor.video.frame.ui.FavoriteUpdateCallback(viewModel, uri);
    }

    @Override
    public Object then(Task task) throws Exception {
        // The delegate's return value becomes this continuation's result, which is what the next
        // step in the chain receives.
        return delegate.then(task);
    }
}
