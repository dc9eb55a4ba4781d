/*
 * Undoes the last drawing step on the draw view when one can be undone, then logs a draw_undo_last
 * button event.
 */
package e.o.a.i0.g.draw;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

public final class UndoClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        // A click with nothing to undo changes nothing on the view but is still logged.
        if (activity.binding.drawView.canUndo()) {
            activity.binding.drawView.undo();
        }
        AnalyticsItem analyticsItem = AnalyticsItem.button();
        analyticsItem.type = "draw_undo_last";
        AppHelper.logSelectItem(analyticsItem);
    }

    public UndoClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
