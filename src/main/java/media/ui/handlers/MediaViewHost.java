/*
 * A ViewStateView typed to MediaViewState; the media handlers cast their view to it.
 */
package media.ui.handlers;

import app.mvi.ViewStateView;

public interface MediaViewHost extends ViewStateView<MediaViewState> {}
