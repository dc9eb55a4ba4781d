/*
 * Redoes the last undone step on the draw view when one is available, then logs a draw_redo_last
 * button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

public final class RedoClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        // With nothing to redo, the view is left alone, yet the event below is still logged.
        if (activity.binding.drawView.canRedo()) {
            activity.binding.drawView.redo();
        }
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_redo_last";
        AppHelper.logSelectItem(analyticsItem);
    }

    public RedoClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
