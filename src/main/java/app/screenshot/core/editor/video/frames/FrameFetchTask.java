/*
 * Callable for one frame extraction. The constructor builds a single FrameUriCallable from the
 * view model, position and time unit, and each call returns that callable's result unchanged.
 */
package app.screenshot.core.editor.video.frames;

import app.editor.video.frame.ui.FrameUriCallable;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Extracts the frame at the position and stores it; the result is the stored frame's Uri.
 */
public final class FrameFetchTask implements Callable {
    public final FrameUriCallable callable;

    public FrameFetchTask(VideoFrameExtractorViewModel viewModel, long position, TimeUnit timeUnit) {
        this.callable = new FrameUriCallable(viewModel, position, timeUnit);
    }

    @Override
    public final Object call() {
        return callable.call();
    }
}
