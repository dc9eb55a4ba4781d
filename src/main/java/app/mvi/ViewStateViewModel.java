package app.mvi;

import c.s.d0;
import c.s.l_2;
import c.s.s;

import e.a.a.c.data.livedata.SingleEventLiveData;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * Holds the current view state and one-shot view actions for a view, surviving observer
 * re-registration.
 */
public class ViewStateViewModel<VS, V extends ViewStateView<VS>> extends d0 {

    public final s<VS> viewState = new s<>();

    /**
     * A single-event holder, so each action is meant to reach an observer once rather than replay.
     */
    public final s<ViewStateHandler<VS, V>> viewAction = new SingleEventLiveData<>();

    public Executor executor = d.f_2.a;

    /**
     * Both registrations are tied to the owner, so they end when its lifecycle does.
     */
    public void observe(l_2 owner, V view) {
        viewState.l(owner, new LoggingViewStateObserver<>(view));
        viewAction.l(owner, new ViewStateBinderObserver<>(view));
    }

    public Optional<VS> getViewState() {
        return Optional.ofNullable(viewState.j());
    }

    /**
     * Empty hooks for subclasses; exactly one of them runs per dispatched event.
     */
    public void onViewStateLoaded(Event event) {

    }

    public void onLoadViewState(Event event) {

    }

    /**
     * Decides by whether a state exists: a loaded state routes to onViewStateLoaded, otherwise to
     * onLoadViewState.
     */
    public void dispatchEvent(Event event) {
        if (getViewState().isPresent()) {
            n.a.a_2.d.a("View state is already loaded!");
            onViewStateLoaded(event);
        } else {
            onLoadViewState(event);
        }
    }

    public <E extends Event> void sendEvent(E event) {
        n.a.a_2.d.a("event=%s", event);
        // only load-view-state events (type 0) are dispatched here
        if (event.type == 0) {
            dispatchEvent(event);
        }
    }
}
