/*
 * Click handler that passes the capture service to RecordingStopper.instance; the tap does nothing
 * when no service is present.
 */
package app.floating.ui;

import android.view.View;

public final class FloatingViewTapClickListener implements View.OnClickListener {

    public final FloatingButtonController controller;

    public FloatingViewTapClickListener(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.getService().ifPresent(RecordingStopper.instance);
    }
}
