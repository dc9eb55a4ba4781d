/*
 * Removes the notifications posted under the fixed IDs 101 and 103 through
 * NotificationManagerCompat, using the context given at construction. cancel is only a second name
 * for cancelNotifications.
 */
package app.core.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationCanceller {

  public final Context context;

  public NotificationCanceller(Context context) {
    this.context = context;
  }

  public void cancelNotifications() {
    final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
    manager.cancel(101);
    manager.cancel(103);
  }

  /** Alias of cancelNotifications. */
  public void cancel() {
    cancelNotifications();
  }
}
