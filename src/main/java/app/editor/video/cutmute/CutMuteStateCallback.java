/*
 * Continuation run when a task finishes: when the task yields fragment arguments, it builds a view
 * state from their uri string and operation type and sets it on the view model; otherwise it sets
 * the loading-failed action.
 */
package app.editor.video.cutmute;

import android.net.Uri;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;
import java.util.Optional;

import java.util.Objects;

public final class CutMuteStateCallback implements bolts.Continuation {
    public final CutMuteVideoViewModel viewModel;

    @Override
    public final Object then(bolts.Task savedStateHandle) {
        CutMuteVideoViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // A null task result counts as missing arguments and leads to the failure branch below.
        Optional map = Optional.ofNullable(savedStateHandle.getResult());
        if (map.isPresent()) {
            // The stored uri string is parsed into a Uri here, and the operation type is passed
            // through unchanged.
            viewModel.viewState.setValue(new CutMuteVideoViewState(Uri.parse(((CutMuteVideoFragmentArgs) map.get()).getVideoUri()), ((CutMuteVideoFragmentArgs) map.get()).getCutMuteOperationType()));
            return null;
        }
        viewModel.viewAction.setValue(ShowLoadingFailedAction.INSTANCE);
        return null;
    }

    public CutMuteStateCallback(CutMuteVideoViewModel cutMuteVideoViewModel) {
        this.viewModel = cutMuteVideoViewModel;
    }
}
