/*
 * Interface for a view that renders CutMuteVideoViewState; it declares no methods of its own.
 */
package app.editor.video.cutmute;

import app.mvi.ViewStateView;

public interface CutMuteViewStateSource extends ViewStateView<CutMuteVideoViewState> {
}
