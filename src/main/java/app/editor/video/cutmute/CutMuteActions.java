/*
 * A single stateless instance whose bind hands the view source straight to ShowPlaceholderAction's
 * instance, so both bind a view the same way.
 */
package app.editor.video.cutmute;

import app.mvi.ViewStateHandler;

/**
 * Shown while a cut or mute runs: the progress instead of the action button.
 */
public final class CutMuteActions implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {
    public static final CutMuteActions INSTANCE = new CutMuteActions();

    @Override
    public void bind(CutMuteViewStateSource view) {
        ShowPlaceholderAction.INSTANCE.bind(view);
    }
}
