/*
 * Makes a notification, either plain or carrying a given duration value.
 */
package app.capture.service;

import android.app.Notification;

public interface NotificationFactory {
    Notification build();

    Notification buildWithDuration(long j);
}
