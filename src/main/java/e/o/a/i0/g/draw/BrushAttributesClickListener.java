/*
 * Opens the brush-attributes dialog from the draw screen, seeded with the draw view's current
 * paint parameters, and logs a draw_brush_attrs button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;
import com.byox.drawview.enums.DrawingMode;

public final class BrushAttributesClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        DrawActivity activity = this.activity;
        // O on the draw view is set to DrawingMode.DRAW before the dialog opens, the same value
        // the shapes button sets, so eraser mode is left.
        activity.binding.drawView.O = DrawingMode.DRAW;
        BrushAttributesDialog dialog = new BrushAttributesDialog();
        dialog.brushAttributes = BrushAttributes.of(activity.binding.drawView.getCurrentPaintParams());
        // A new BrushAttributesListener holding the same activity is made for each dialog shown.
        dialog.listener = new BrushAttributesListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "brush_attributes");
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_brush_attrs";
        AppHelper.logSelectItem(analyticsItem);
    }

    public BrushAttributesClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
