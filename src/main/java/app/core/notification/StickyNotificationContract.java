package app.core.notification;

import androidx.lifecycle.LiveData;

/**
 * Toggle and observe whether the sticky notification is enabled.
 */
public interface StickyNotificationContract {

  void refresh();

  LiveData<Boolean> getStickyState();

  /** The names the home screen uses for refresh, which flips the stored flag. */
  default void refreshStickyState() {
    refresh();
  }

  default void reset() {
    refresh();
  }
}
