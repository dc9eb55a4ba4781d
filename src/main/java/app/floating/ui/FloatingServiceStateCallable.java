/*
 * Background callable that applies the controller's window layout params through
 * LayoutParamsConsumer, but only if they exist.
 */
package app.floating.ui;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class FloatingServiceStateCallable implements Callable<Void> {

    public final FloatingButtonController controller;

    public FloatingServiceStateCallable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public Void call() {
        // When controller.layoutParams is null, nothing happens and the call still returns null.
        Optional.ofNullable(controller.layoutParams)
                .ifPresent(new LayoutParamsConsumer(controller));
        return null;
    }
}
