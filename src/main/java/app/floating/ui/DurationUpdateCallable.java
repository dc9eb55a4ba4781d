/*
 * Callable that FloatingButtonController.onTick runs on the UI thread to push the elapsed
 * recording time into the floating view's duration text.
 */
package app.floating.ui;

import java.util.concurrent.Callable;

public final class DurationUpdateCallable implements Callable {
    public final FloatingButtonController controller;
    public final long duration;

    public DurationUpdateCallable(final FloatingButtonController controller, final long duration) {
        this.controller = controller;
        this.duration = duration;
    }

    @Override
    public final Object call() {
        final FloatingButtonController controller = this.controller;
        final long duration = this.duration;
        // Any step of the Optional chain can come out empty, either with no floating view or no
        // duration view found, and the update is then skipped without error.
        controller.getFloatingView().map(FloatingViewExtractor.INSTANCE)
                            .map(RecordingDurationFinder.INSTANCE)
                .ifPresent(new DurationTextConsumer(duration));
        return null;
    }
}
