/*
 * Calls setControlsVisible(true, false), the mirror of ShowEditorAction's call, on the cut/mute
 * fragment; a source of another type throws ClassCastException.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.mvi.ViewStateHandler;

public final class ShowPlaceholderAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public static final ShowPlaceholderAction INSTANCE = new ShowPlaceholderAction();

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        ((CutMuteVideoFragment) viewStateView2).setControlsVisible(true, false);
    }
}
