package app.core.notification;

import androidx.lifecycle.LiveData;

/**
 * Toggle and observe whether the sticky notification is enabled.
 */
public interface StickyNotificationContract {

  void refresh();

  LiveData<Boolean> getStickyState();
}
