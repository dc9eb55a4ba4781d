package app.service.capture;

import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;

import d.d_2;
import d.f_2;

/**
 * Pushes the current run status to every registered callback. It always returns null.
 */
public final class CaptureStatusObserverAction implements d_2 {

    public final PreferenceCaptureServiceInteractor interactor;

    public CaptureStatusObserverAction(PreferenceCaptureServiceInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Object a(f_2 status) {
        interactor.callbacks.forEach(new PreferenceValueConsumer(status));
        return null;
    }
}
