/*
 * Extracts the frame at one time position from the view model's frame source and returns the URI
 * of the media it is saved as. The extractor's optional result is mapped through
 * FrameToMediaFunction to a Media and then to its URI. When any step yields nothing, the exception
 * from FrameTimeoutSupplier is thrown instead.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;
import com.tools.screenshot.model.Media;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FrameUriCallable implements Callable {
    public final VideoFrameExtractorViewModel viewModel;
    public final long timeoutValue;
    public final TimeUnit unit;

    public FrameUriCallable(VideoFrameExtractorViewModel viewModel,
                            long timeoutValue,
                            TimeUnit timeUnit) {
        this.viewModel = viewModel;
        this.timeoutValue = timeoutValue;
        this.unit = timeUnit;
    }

    @Override
    public final Object call() {

        VideoFrameExtractorViewModel viewModel = this.viewModel;
        long timeoutValue = this.timeoutValue;
        TimeUnit unit = this.unit;

        // The cast assumes the view model holds a DefaultFrameSource; that same source is handed
        // to FrameToMediaFunction.
        DefaultFrameSource source = (DefaultFrameSource) viewModel.frameSource;
        // An empty Optional at any stage, such as no frame at that position, ends in orElseThrow
        // raising a RuntimeException, so callers see a failure rather than a null URI.
        return (Uri) source.frameExtractor
            .extractFrameAt(timeoutValue, unit)
            .map(new FrameToMediaFunction(source))
            .map(Media::getUri)
            .orElseThrow(new FrameTimeoutSupplier(timeoutValue, unit));

    }
}
