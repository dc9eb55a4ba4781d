/*
 * One-shot home event holding either a notification state or a service intent; each constructor
 * sets the other field to null.
 */
package app.home;

import android.content.Intent;

public class HomeEvent {
    public final NotificationState error;
    public final Intent intent;

    public HomeEvent(Intent intent) {
        this.error = null;
        this.intent = intent;
    }

    public HomeEvent(NotificationState notificationState) {
        this.error = notificationState;
        this.intent = null;
    }
}
