package app.home;

import app.mvi.ViewStateView;

/**
 * Renders the home screen's capture state.
 */
public interface HomeViewListener extends ViewStateView<HomeViewStateV2> {
}
