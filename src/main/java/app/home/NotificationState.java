/*
 * Immutable pair of an enabled flag and the Notification to show, posted inside HomeEvents by
 * StickyNotificationUpdater.
 */
package app.home;

import android.app.Notification;

public class NotificationState {

    /**
     * Used when the sticky notification is off: disabled and with no notification.
     */
    public static final NotificationState DEFAULT = new NotificationState(false,
            104, null);

    public final boolean enabled;
    public final Notification notification;

    public NotificationState(boolean enabled, int notificationId, Notification notification) {
        this.enabled = enabled;
        this.notification = notification;
    }
}
