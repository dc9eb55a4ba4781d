/*
 * Stateless BiConsumer, shared through INSTANCE, that stores a FloatingButtonProperties value into
 * a HomeViewState, replacing the default size and opacity properties that the state starts with.
 */
package app.home;

import app.trigger.floating.FloatingButtonProperties;

import com.tools.screenshot.home.HomeViewModel;

import java.util.function.BiConsumer;

public final class FloatingPropertiesUpdater implements BiConsumer
{
    /**
     * No fields are held, so one shared instance serves every caller.
     */
    public static final FloatingPropertiesUpdater INSTANCE = new FloatingPropertiesUpdater();

    @Override // j$.util.function.BiConsumer
    public final void accept(Object value, Object state) {
        FloatingButtonProperties floatingButtonProperties = (FloatingButtonProperties) value;
        HomeViewState homeViewState = (HomeViewState) state;
        final int defaultState = HomeViewModel.DEFAULT_STATE;
        homeViewState.floatingButtonProperties = floatingButtonProperties;
    }
}
