/*
 * Background check for whether the floating button should be shown, read from the bound service's
 * capture state. It yields Boolean.FALSE when no service is bound or a step maps to null, so
 * callers always receive a non-null Boolean.
 */
package app.floating.ui;

import app.capture.controller.CaptureState;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class IsRecordingCallable implements Callable {
    public final FloatingButtonController controller;

    public IsRecordingCallable(final FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        final FloatingButtonController controller = this.controller;
        final Optional<Boolean> map = controller.getService()
                .map(ServiceNotifierExtractor.INSTANCE)
                .map(CaptureState::isFloatingButtonVisible);

        return map.orElse(Boolean.FALSE);
    }
}
