/*
 * Applies the shape picked from the draw screen's shapes popup. Each known menu id assigns a
 * DrawingTool to the draw view's P field and logs a menu-item event naming that tool.
 * ShapesClickListener builds one of these for each popup and first sets O to DrawingMode.DRAW, so
 * picking a shape also leaves the view drawing.
 */
package e.o.a.i0.g.draw;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;
import com.byox.drawview.enums.DrawingTool;

import java.util.Objects;

public final class ShapeMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final DrawActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DrawActivity activity = this.activity;
        int i = DrawActivity.DEFAULT_VALUE;
        // Throws NullPointerException at once if built without an activity, before any menu id is
        // examined.
        Objects.requireNonNull(activity);
        int itemId = menuItem.getItemId();
        // Starts true and is cleared only in the final branch. Ids not listed here return false,
        // which under the OnMenuItemClickListener contract means the click was not consumed.
        boolean handled = true;
        if (itemId == R.id.arrow) {
            activity.binding.drawView.P = DrawingTool.ARROW;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_arrow";
            AppHelper.logSelectItem(analyticsItem);
        } else if (itemId == R.id.circle) {
            activity.binding.drawView.P = DrawingTool.CIRCLE;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_circle";
            AppHelper.logSelectItem(analyticsItem);
        } else if (itemId == R.id.ellipse) {
            activity.binding.drawView.P = DrawingTool.ELLIPSE;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_ellipse";
            AppHelper.logSelectItem(analyticsItem);
        } else if (itemId == R.id.line) {
            activity.binding.drawView.P = DrawingTool.LINE;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_line";
            AppHelper.logSelectItem(analyticsItem);
        } else if (itemId == R.id.pen) {
            activity.binding.drawView.P = DrawingTool.PEN;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_pen";
            AppHelper.logSelectItem(analyticsItem);
        } else if (itemId == R.id.rectangle) {
            activity.binding.drawView.P = DrawingTool.RECTANGLE;
            AnalyticsItem analyticsItem = AnalyticsItem.menuItem();
            analyticsItem.type = "draw_rect";
            AppHelper.logSelectItem(analyticsItem);
        } else {
            handled = false;
        }
        return handled;
    }

    public ShapeMenuItemClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
