/*
 * Opens the finished cut/mute output. It wraps the result Uri in a Media whose type comes from the
 * operation, then hands it to the fragment's action dispatcher; OperationResultCallback builds it
 * only from a present Optional.
 */
package app.editor.video.cutmute;

import android.net.Uri;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;
import com.tools.screenshot.model.Media;

import app.mvi.ViewStateHandler;
import java.util.Optional;

import java.util.Objects;

public final class OpenMediaAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public final CutMuteVideoViewModel viewModel;
    public final CutMuteOperationType operationType;
    public final Optional uriOptional;

    public OpenMediaAction(CutMuteVideoViewModel viewModel2, CutMuteOperationType operationType2, Optional optional) {
        this.viewModel = viewModel2;
        this.operationType = operationType2;
        this.uriOptional = optional;
    }

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        CutMuteVideoViewModel viewModel2 = this.viewModel;
        CutMuteOperationType operationType2 = this.operationType;
        Optional optional = this.uriOptional;
        // The view-state source must be a CutMuteVideoFragment, the same cast every action in this
        // package makes.
        CutMuteVideoFragment cutMuteVideoFragment = (CutMuteVideoFragment) viewStateView2;
        Objects.requireNonNull(viewModel2);
        // get() throws NoSuchElementException on an empty Optional; OperationResultCallback passes
        // one only after isPresent() is true.
        Uri uri = (Uri) optional.get();
        Media media = new Media();
        media.setUri(uri);
        // The Media type follows the operation, so the dispatcher is told which kind of file was
        // produced.
        media.setMediaType(operationType2.getEditedMediaType());
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // this action runs.
        cutMuteVideoFragment.actionDispatcher.openMedia(cutMuteVideoFragment.requireContext(), media);
    }
}
