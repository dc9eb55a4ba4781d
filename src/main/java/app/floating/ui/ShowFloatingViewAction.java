package app.floating.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.common.AppHelper;
import app.log.Logger;
import app.overlay.FloatingTouchListener;
import app.overlay.FloatingViewHolder;
import app.tasks.BackgroundTasks;
import app.tasks.PlayableMediaHandlerBase;

import java.util.Optional;

/**
 * Builds and shows the floating button, but only if the check allowed it and the service is still
 * alive.
 */
public final class ShowFloatingViewAction implements PlayableMediaHandlerBase {

    public final FloatingButtonController controller;

    public ShowFloatingViewAction(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public Object onComplete(BackgroundTasks task) {
        Object allowed = AppHelper.getResult(task);
        // A null result is treated as not allowed.
        if ((Boolean) (allowed != null ? allowed : Boolean.FALSE)) {
            Optional<CaptureService> service = controller.getService();
            if (!service.isPresent()) {
                Logger.root.log("Not displaying view. Capture service is destroyed!");
            } else {
                // Existing params are reused, so the position from any earlier drag is kept; the
                // supplier is only called when params are null.
                controller.layoutParams = Optional.ofNullable(controller.layoutParams).orElseGet(new LayoutParamsSupplier(controller, service));
                View floatingView = LayoutInflater.from(service.get()).inflate(R.layout.floating_button_menu, null);

                // The touch listener and the holder share the same params object, so dragging
                // moves the window that is shown.
                FloatingTouchListener listener = new FloatingTouchListener(floatingView, controller.layoutParams);
                listener.setListener(controller);
                // refreshRunnable runs when a drag ends.
                listener.moveEndRunnable = controller.refreshRunnable;
                floatingView.findViewById(R.id.floating_button_circle).setOnTouchListener(listener);

                FloatingViewHolder.Builder builder = new FloatingViewHolder.Builder(service.get());
                builder.layoutParams = controller.layoutParams;
                builder.contentView = floatingView;
                // The holder must be stored before binding and showing, because other callbacks
                // look it up on the controller.
                controller.floatingView = builder.build();
                controller.bindFloatingView(controller.floatingView, service.get());

                controller.floatingView.show();

            }
        } else {
            Logger.root.log("Floating button is not allowed.");
        }
        return null;
    }
}
