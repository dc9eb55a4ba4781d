/*
 * Prepares the frame extractor for one video URI and returns a ValueCallback describing the
 * outcome instead of throwing: a no-op when preparation succeeds, a FrameErrorCallback when it
 * fails.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import app.lifecycle2.ValueCallback;

import java.util.concurrent.Callable;

import timber.log.Timber;

public final class ProcessFrameCallable implements Callable {
    public final VideoFrameExtractorViewModel viewModel;
    public final Uri uri;

    public ProcessFrameCallable(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }


    @Override
    public final Object call() {
        VideoFrameExtractorViewModel viewModel = this.viewModel;
        Uri uri = this.uri;

        ValueCallback result;
        try {
            ((DefaultFrameSource) viewModel.frameSource).frameExtractor.prepare(uri);
            // NO_OP marks success, so the caller can apply the result without checking it.
            result = ValueCallback.NO_OP;
        } catch (Throwable throwable) {
            Timber.e(throwable);
            result = new FrameErrorCallback();
        }
        return result;

    }
}
