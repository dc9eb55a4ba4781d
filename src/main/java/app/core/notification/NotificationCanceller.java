package app.core.notification;

import android.content.Context;

import c.i.c.p;

public class NotificationCanceller {

  public final Context context;

  public NotificationCanceller(Context context) {
    this.context = context;
  }

  /**
   * Cancels only notifications 101 and 103; other ids stay posted.
   */
  public void cancelNotifications() {
    final p manager = new p(context);
    manager.b(101);
    manager.b(103);
  }
}
