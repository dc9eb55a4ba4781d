/*
 * Click handler that logs an analytics item for the exit navigation icon and then finishes the
 * customize floating button activity.
 */
package app.floating.ui;

import android.view.View;

import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

public final class CustomizeActivityExitClickListener implements View.OnClickListener {

    public final CustomizeFloatingButtonActivity activity;

    public CustomizeActivityExitClickListener(CustomizeFloatingButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Logging comes before finish(), and the activity reference is held only so it can be
        // closed.
        AnalyticsItem item = new AnalyticsItem();
        item.type = "navigationIcon";
        item.itemId = "exit_customize_floating_btn";
        AppHelper.logItem(item);
        activity.finish();
    }
}
