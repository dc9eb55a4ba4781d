/*
 * Click handler that passes the capture service to MainActivityLauncher.instance and does nothing
 * when the service is absent.
 */
package app.floating.ui;

import android.view.View;

public final class ServiceActionClickListener implements View.OnClickListener {

    public final FloatingButtonController controller;

    public ServiceActionClickListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.getService().ifPresent(MainActivityLauncher.instance);
    }
}
