/*
 * Continuation run after the options load: it stores the loaded CompressResult on the view model
 * and posts either a ShowResultAction or, when there is no result, a ShowEmptyAction.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;
import app.media2.AppHelper;

public final class LoadOptionsCallback
implements bolts.Continuation {
    public final CompressVideoViewModel viewModel;

    public LoadOptionsCallback(CompressVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(bolts.Task task) {
        CompressVideoViewModel viewModel = this.viewModel;
        CompressResult mediaState = (CompressResult) AppHelper.getResultOrNull(task);
        // Stored even when null, so a later start click through CompressStartClickListener does
        // nothing until a result arrives.
        viewModel.mediaState = mediaState;
        if (mediaState != null) {
            viewModel.resultEvents.post(new ShowResultAction(mediaState));
        } else {
            viewModel.actionEvents.post(new ShowEmptyAction());
        }
        return null;
    }
}
