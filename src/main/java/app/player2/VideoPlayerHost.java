/*
 * View contract for screens that render MediaWrapper state; player actions cast it to
 * VideoPlayerFragment.
 */
package app.player2;

import app.mvi.ViewStateView;

public interface VideoPlayerHost extends ViewStateView<MediaWrapper> {}
