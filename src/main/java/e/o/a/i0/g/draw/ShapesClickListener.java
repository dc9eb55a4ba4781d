/*
 * Shows the shapes popup menu anchored to the clicked view, tinted with the materialIcon color,
 * and logs a draw_shapes button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.menu.MenuItemClickWrapper;
import app.menu.MenuPopupTinter;
import app.media2.AppHelper;
import com.byox.drawview.enums.DrawingMode;

public final class ShapesClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        DrawActivity activity = this.activity;
        // O is set to DrawingMode.DRAW before the popup appears, so eraser mode is dropped even if
        // no shape is then picked.
        activity.binding.drawView.O = DrawingMode.DRAW;
        MenuPopupTinter tinter = new MenuPopupTinter(R.menu.draw_view_shapes);
        ShapeMenuItemClickListener menuListener = new ShapeMenuItemClickListener(activity);
        // A new tinter and ShapeMenuItemClickListener are built on every click; the wrapper
        // receives both, and the listener handles the chosen item.
        tinter.callback = new MenuItemClickWrapper(tinter, menuListener);
        tinter.showPopupMenu(view, androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.materialIcon));
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_shapes";
        AppHelper.logSelectItem(analyticsItem);
    }

    public ShapesClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
