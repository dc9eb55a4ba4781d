/*
 * Continuation that posts a finished preference read into the presenter's sticky-state LiveData,
 * putting false in place of a null result.
 */
package app.core.notification;

import androidx.lifecycle.MutableLiveData;

import java.util.Optional;

public final class StickyStateObserver implements bolts.Continuation {

    public final StickyNotificationPresenter presenter;

    public StickyStateObserver(StickyNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failed read task gives a null result, so observers receive false rather than nothing.
     */
    @Override public Object then(bolts.Task result) {
        ((MutableLiveData) presenter.stickyState).postValue(Optional.ofNullable(result.getResult()).orElse(Boolean.FALSE));
        // postValue may be called from any thread, and the value reaches observers later on the
        // main thread.
        return null;
    }
}
