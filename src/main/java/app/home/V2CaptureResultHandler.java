/*
 * Bolts continuation that, when the task's result is true, applies the auto-start value of the
 * event given at construction to the current HomeViewStateV2, through a ViewStateConsumer wrapping
 * an AutoStartStateSetter.
 */
package app.home;

import com.tools.screenshot.home.HomeViewModelV2;

import app.mvi.ViewStateConsumer;

import java.util.Optional;

import java.util.Objects;

public final class V2CaptureResultHandler implements bolts.Continuation {
    public final HomeViewModelV2 viewModelV2;

    public V2CaptureResultHandler(HomeViewModelV2 homeViewModelV2, AutoStartEvent homeEvent) {
        this.viewModelV2 = homeViewModelV2;
        callback = homeEvent;
    }

    public final AutoStartEvent callback;

    @Override
    public final Object then(bolts.Task task) {
        HomeViewModelV2 homeViewModelV2 = this.viewModelV2;
        AutoStartEvent autoStartEvent = callback;
        Objects.requireNonNull(homeViewModelV2);
        // A null result counts as false, so nothing changes; a non-Boolean result throws
        // ClassCastException.
        if (((Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE)).booleanValue()) {
            AutoStartStateSetter autoStartStateSetter = new AutoStartStateSetter(autoStartEvent);
            // getViewState yields an Optional, so nothing is applied when there is no current
            // state.
            homeViewModelV2.getViewState().ifPresent(new ViewStateConsumer(homeViewModelV2, autoStartStateSetter));
        }
        return null;
    }
}
