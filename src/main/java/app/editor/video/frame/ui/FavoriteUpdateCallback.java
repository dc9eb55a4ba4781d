/*
 * Continuation run after a task finishes: when the task produced TRUE, it posts a RemoveUriAction
 * for its URI to the view model's callback LiveData so observers drop that entry.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class FavoriteUpdateCallback implements Continuation {
    public final VideoFrameExtractorViewModel viewModel;
    public final Uri uri;

    public FavoriteUpdateCallback(VideoFrameExtractorViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object then(Task task) {
        VideoFrameExtractorViewModel viewModel = this.viewModel;
        Uri uri = this.uri;

        // A null result counts as FALSE, so nothing is posted; only an explicit TRUE triggers
        // removal.
        if ((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)) {
            viewModel.callbackLiveData
                .postValue(new RemoveUriAction(uri));
        }
        // Returns null, so any chained continuation receives no value.
        return null;
    }
}
