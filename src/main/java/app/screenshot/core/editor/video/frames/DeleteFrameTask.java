/*
 * A raw Callable that builds a DeleteFrameCallable from the view model and the frame's uri at
 * construction. call returns that callable's result and lets its checked exceptions through.
 */
package app.screenshot.core.editor.video.frames;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import java.util.concurrent.Callable;

/**
 * Deletes a stored frame.
 */
public final class DeleteFrameTask implements Callable {
    public final app.editor.video.frame.ui.DeleteFrameCallable delegate;

    public DeleteFrameTask(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.delegate = new app.editor.video.frame.ui.DeleteFrameCallable(viewModel, uri);
    }

    @Override
    public Object call() throws Exception {
        return delegate.call();
    }
}
