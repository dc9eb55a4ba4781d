/*
 * Calls setControlsVisible(false, true), the reverse of ShowPlaceholderAction's arguments;
 * OperationResultCallback sends it once a cut/mute task finishes.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.mvi.ViewStateHandler;

public final class ShowEditorAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public static final ShowEditorAction INSTANCE = new ShowEditorAction();

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        ((CutMuteVideoFragment) viewStateView2).setControlsVisible(false, true);
    }
}
