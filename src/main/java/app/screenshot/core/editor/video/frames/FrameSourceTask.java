/*
 * Callable for the step that opens a video. The constructor wraps the view model and Uri in one
 * ProcessFrameCallable, and call returns whatever that callable produces, unchanged.
 */
package app.screenshot.core.editor.video.frames;

import android.net.Uri;

import app.editor.video.frame.ui.ProcessFrameCallable;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import java.util.concurrent.Callable;

/**
 * Opens the video as the frame source; the result is the callback to post to the screen.
 */
public final class FrameSourceTask implements Callable {
    public final ProcessFrameCallable callable;

    public FrameSourceTask(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.callable = new ProcessFrameCallable(viewModel, uri);
    }

    @Override
    public final Object call() {
        return callable.call();
    }
}
