package app.service.capture;

import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;

import bolts.Continuation;
import bolts.Task;

/**
 * Bolts continuation that runs when a run-status task finishes. It notifies every callback
 * registered on the interactor through a PreferenceValueConsumer, which treats a null result as
 * false. It returns null, so a chained task receives no result.
 */
public final class CaptureStatusObserverAction implements Continuation {

    public final PreferenceCaptureServiceInteractor interactor;

    public CaptureStatusObserverAction(PreferenceCaptureServiceInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Object then(Task status) {
        interactor.callbacks.forEach(new PreferenceValueConsumer(status));
        return null;
    }
}
