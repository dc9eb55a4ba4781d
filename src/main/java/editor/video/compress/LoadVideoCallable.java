/*
 * Callable that reads the metadata of the given video URI through the view model's events; an
 * IOException from the read propagates to whoever runs it.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class LoadVideoCallable
implements Callable {
    public final Uri videoUri;
    public final CompressVideoViewModel viewModel;

    public LoadVideoCallable(CompressVideoViewModel viewModel, Uri videoUri) {
        this.viewModel = viewModel;
        this.videoUri = videoUri;
    }

    @Override
    public final Object call() throws IOException {
        return viewModel.events.getVideoMetadata(videoUri);
    }

}
