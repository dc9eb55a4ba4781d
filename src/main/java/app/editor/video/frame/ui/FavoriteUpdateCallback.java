package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Runs after a favorite or delete task finishes.
 */
public final class FavoriteUpdateCallback implements d_2 {
    public final VideoFrameExtractorViewModel viewModel;
    public final Uri uri;

    public FavoriteUpdateCallback(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object a(f_2 task) {
        VideoFrameExtractorViewModel viewModel = this.viewModel;
        Uri uri = this.uri;

        // A null task value counts as false, so RemoveUriAction is posted only for an explicit
        // true.
        if ((Boolean) Optional.ofNullable(task.f()).orElse(Boolean.FALSE)) {
            viewModel.callbackLiveData
                .post(new RemoveUriAction(uri));
        }
        return null;
    }
}
