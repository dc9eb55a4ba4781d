/*
 * Decorator for a dialog button listener that runs the wrapped listener first and then logs the
 * reward ad analytics event. If the delegate throws, the event is not logged.
 */
package premium.status.listeners;

import android.content.DialogInterface;

import e.a.a.c.f.analytics.ItemsBuilder;

import app.media2.AppHelper;

public final class ViewAdOnClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener delegate;

    public ViewAdOnClickListener(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        delegate.onClick(dialog, which);

        String event = "view_premium_status_reward_ad";
        ItemsBuilder tracker = (ItemsBuilder) AppHelper.newEventBuilder();
        tracker.key = event;
        AppHelper.logEvent(tracker.build());
    }
}
