/*
 * Click handler that reports a "floating_view" click to the controller of the service fixed at
 * construction.
 */
package app.floating.ui;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class ServiceViewDismissClickListener implements View.OnClickListener {

    public final CaptureService service;

    public ServiceViewDismissClickListener(CaptureService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.controller.onClicked("floating_view");
    }
}
