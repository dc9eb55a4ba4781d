/*
 * Consumer that, for each FloatingViewHolder it receives, schedules ViewAddCallable on the Bolts
 * UI thread executor to bind the holder to the stored service.
 */
package app.floating.ui;

import com.tools.screenshot.service.CaptureService;

import app.floating.FloatingViewHolder;
import bolts.Task;

import java.util.function.Consumer;

public final class ViewAttachConsumer implements Consumer<FloatingViewHolder> {

    public final FloatingButtonController controller;
    public final CaptureService service;

    public ViewAttachConsumer(FloatingButtonController controller, CaptureService service) {
        this.controller = controller;
        this.service = service;
    }

    @Override
    public void accept(FloatingViewHolder holder) {
        // Task.call only schedules the binding, which then runs on the UI thread; the returned
        // task is not kept.
        Task.call(new ViewAddCallable(controller, holder, service), Task.UI_THREAD_EXECUTOR);
    }
}
