/*
 * Continuation that builds and shows the floating button when the task reports that the button is
 * allowed. It reuses or creates the window params and inflates the menu layout. It then attaches a
 * touch listener that forwards clicks to the controller, wraps the view in a FloatingViewHolder
 * and binds that holder to the service before showing it. If the capture service is gone, it only
 * logs.
 */
package app.floating.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.media2.AppHelper;
import timber.log.Timber;
import app.floating.FloatingTouchListener;
import app.floating.FloatingViewHolder;
import bolts.Task;
import bolts.Continuation;

import java.util.Optional;

public final class ShowFloatingViewAction implements Continuation {

    public final FloatingButtonController controller;

    public ShowFloatingViewAction(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public Object then(Task task) {
        Object allowed = AppHelper.getResult(task);
        // A null result counts as not allowed.
        if ((Boolean) (allowed != null ? allowed : Boolean.FALSE)) {
            Optional<CaptureService> service = controller.getService();
            if (!service.isPresent()) {
                Timber.d("Not displaying view. Capture service is destroyed!");
            } else {
                // Existing params are reused. The supplier, which needs the service, runs only
                // when they are null, and the result is stored on the controller.
                controller.layoutParams = Optional.ofNullable(controller.layoutParams).orElseGet(new LayoutParamsSupplier(controller, service));
                View floatingView = LayoutInflater.from(service.get()).inflate(R.layout.floating_button_menu, null);

                // The touch listener and the holder builder are given the same params object.
                FloatingTouchListener listener = new FloatingTouchListener(floatingView, controller.layoutParams);
                listener.setClickListener(controller);
                listener.releaseListener = controller.refreshRunnable;
                floatingView.findViewById(R.id.floating_button_circle).setOnTouchListener(listener);

                FloatingViewHolder.FloatingViewBuilder builder = new FloatingViewHolder.FloatingViewBuilder(service.get());
                builder.layoutParams = controller.layoutParams;
                builder.targetView = floatingView;
                // controller.floatingView is assigned before bindFloatingView and show() are
                // called on it.
                controller.floatingView = builder.build();
                controller.bindFloatingView(controller.floatingView, service.get());

                controller.floatingView.show();

            }
        } else {
            Timber.d("Floating button is not allowed.");
        }
        return null;
    }
}
