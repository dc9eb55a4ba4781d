/*
 * Keeps the current view state in LiveData and one-off handler actions in a single-event LiveData,
 * and observe attaches a rendering observer and a binding observer for one view. sendEvent passes
 * type 0 events to dispatchEvent, which calls onLoadViewState while no state is held and
 * onViewStateLoaded afterwards. Both hooks are empty here, for subclasses to fill.
 */
package app.mvi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import e.a.a.c.data.livedata.SingleEventLiveData;

import java.util.Optional;

import java.util.concurrent.Executor;

public class ViewStateViewModel<VS, V extends ViewStateView<VS>> extends ViewModel {

    public final MutableLiveData<VS> viewState = new MutableLiveData<>();

    public final SingleEventLiveData<ViewStateHandler<VS, V>> viewAction = new SingleEventLiveData<>();

    /**
     * Defaults to the Bolts background pool and is non-final, so callers may swap it.
     */
    public Executor executor = bolts.Task.BACKGROUND_EXECUTOR;

    /** Same as viewAction, under the name the slider's handlers post to. */
    public final MutableLiveData<ViewStateHandler<VS, V>> events = viewAction;

    public void observe(LifecycleOwner owner, V view) {
        viewState.observe(owner, new LoggingViewStateObserver<>(view));
        viewAction.observe(owner, new ViewStateBinderObserver<>(view));
    }

    public Optional<VS> getViewState() {
        return Optional.ofNullable(viewState.getValue());
    }

    public void onViewStateLoaded(Event event) {

    }

    public void onLoadViewState(Event event) {

    }

    public void dispatchEvent(Event event) {
        // A null state counts as not loaded, so after viewState is set to null the next event goes
        // to onLoadViewState again.
        if (getViewState().isPresent()) {
            timber.log.Timber.d("View state is already loaded!");
            onViewStateLoaded(event);
        } else {
            onLoadViewState(event);
        }
    }

    public <E extends Event> void sendEvent(E event) {
        timber.log.Timber.d("event=%s", event);
        // only load-view-state events (type 0) are dispatched here
        if (event.type == 0) {
            dispatchEvent(event);
        }
    }
}
