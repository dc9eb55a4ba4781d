/*
 * Callable wrapping controller.bindFloatingView(holder, service) so the binding can be scheduled
 * as a Bolts task; ViewAttachConsumer runs it on the UI thread executor.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import app.floating.FloatingViewHolder;

import java.util.concurrent.Callable;

public final class ViewAddCallable implements Callable<Void> {

    public final FloatingButtonController controller;
    public final FloatingViewHolder holder;
    public final CaptureService service;

    public ViewAddCallable(FloatingButtonController controller, FloatingViewHolder holder, CaptureService service) {
        this.controller = controller;
        this.holder = holder;
        this.service = service;
    }

    @Override
    public Void call() {
        controller.bindFloatingView(holder, service);
        return null;
    }
}
