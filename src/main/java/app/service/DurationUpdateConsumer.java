/*
 * Consumer that builds a ServiceStateNotifier from one TimeLimitEvent at construction. It reuses
 * that notifier for every listener it is applied to, so each listener receives the same event.
 */
package app.service;

import java.util.function.Consumer;

import app.countdown.events.TimeLimitEvent;
import app.service.capture.ServiceStateNotifier;

/**
 * Tells an interactor listener the recording time an event carries, as ServiceStateNotifier does.
 */
public final class DurationUpdateConsumer implements Consumer<CaptureServiceInteractor.Listener> {

    public final ServiceStateNotifier notifier;

    public DurationUpdateConsumer(TimeLimitEvent event) {
        this.notifier = new ServiceStateNotifier(event);
    }

    @Override
    public void accept(CaptureServiceInteractor.Listener listener) {
        notifier.accept(listener);
    }
}
