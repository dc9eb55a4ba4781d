/*
 * Click handler that closes the floating menu and then asks CaptureService to exit.
 */
package app.floating.ui;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class ExitRecordingClickListener implements View.OnClickListener {

    public final FloatingButtonController controller;
    public final View view;

    public ExitRecordingClickListener(FloatingButtonController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The menu is toggled on the stored view first. The ACTION_EXIT intent is then started
        // with the clicked view's context.
        controller.toggleMenu(view);
        v.getContext().startService(CaptureService.createIntent(v.getContext()).setAction("ACTION_EXIT"));
    }
}
