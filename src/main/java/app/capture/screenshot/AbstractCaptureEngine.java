/*
 * Base capture engine that keeps registered CaptureCallbacks in a shared ListenerSet and forwards
 * every listener-set operation to it. startCapture runs the subclass's createCapture. Any
 * throwable it raises is logged, sent to every listener's onError, and followed by
 * releaseResources, which tears down a half-built capture.
 */
package app.capture.screenshot;

import app.cache.listener.ListenerSet;

import java.util.function.Consumer;

import timber.log.Timber;

public abstract class AbstractCaptureEngine implements CaptureController {

    public final ListenerSet<CaptureCallback> events;

    public AbstractCaptureEngine(ListenerSet<CaptureCallback> events) {
        this.events = events;
    }

    public abstract void releaseResources();

    public abstract void createCapture(ProjectionHolder projection);

    @Override
    public void startCapture(ProjectionHolder projection) {
        // Every registered callback gets finish before a new capture is built. For callbacks that
        // keep the default, this does nothing.
        events.forEach(CaptureCallback::finish);
        try {
            createCapture(projection);
        } catch(Throwable error) {
            Timber.e(error);
            FailureNotifier notifier = new FailureNotifier(error);
            events.forEach(notifier);
            releaseResources();
        }
    }

    @Override
    public void clear() {
        events.clear();
    }

    @Override
    public void add(CaptureCallback callback) {
        events.add(callback);
    }

    @Override
    public void remove(CaptureCallback callback) {
        events.remove(callback);
    }

    @Override
    public void forEach(Consumer<CaptureCallback> action) {
        events.forEach(action);
    }
}
