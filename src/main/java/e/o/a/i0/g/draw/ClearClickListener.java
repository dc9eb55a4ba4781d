/*
 * Clears the drawing by restarting the draw view, then logs a draw_clear button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

public final class ClearClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.drawView.restartDrawing();
        // The event is logged on every click, whatever the view held before.
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_clear";
        AppHelper.logSelectItem(analyticsItem);
    }

    public ClearClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
