/*
 * Static no-op helpers: both methods ignore their arguments and return at once.
 */
package app.service;

import java.util.function.Consumer;

/**
 * Empty default bodies of CaptureServiceInteractor.detach and dispatch.
 */
public final class InteractorDispatch {

    public static void unbind(CaptureServiceInteractor interactor) {
    }

    public static void dispatch(CaptureServiceInteractor interactor, Consumer value) {
    }
}
