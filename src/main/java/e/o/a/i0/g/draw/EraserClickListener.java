/*
 * Switches the draw view to eraser by assigning DrawingMode.ERASER to its O field, and logs a
 * draw_erase button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;
import com.byox.drawview.enums.DrawingMode;

public final class EraserClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.drawView.O = DrawingMode.ERASER;
        // The brush and shapes buttons set O back to DrawingMode.DRAW.
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_erase";
        AppHelper.logSelectItem(analyticsItem);
    }

    public EraserClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
