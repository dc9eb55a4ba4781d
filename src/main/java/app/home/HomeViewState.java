/*
 * Holds the home screen's mutable view state: whether the overlay-permission card shows, the
 * floating button's size and opacity, and whether the sticky notification is on.
 * OverlayPermissionUpdater, FloatingPropertiesUpdater and StickyNotificationUpdater each write one
 * of these fields.
 */
package app.home;

import app.trigger.floating.FloatingButtonProperties;
import app.viewmodel.Validatable;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;

public class HomeViewState implements Validatable {
    public boolean showOverlayPermissionCard = false;
    /**
     * Starts from the default size and opacity preferences until FloatingPropertiesUpdater stores
     * the loaded properties.
     */
    public FloatingButtonProperties floatingButtonProperties =
            new FloatingButtonProperties(
                    FloatingButtonSizePreference.DEFAULT_SIZE,
                    FloatingButtonOpacityPreference.DEFAULT_OPACITY
            );
    public boolean stickyNotificationEnabled = false;

    @Override
    public String toString() {
        return "HomeViewState{" +
                "showRequestOverlayPermissionCard=" + showOverlayPermissionCard +
                ", floatingButtonProperties=" + floatingButtonProperties +
                ", stickyNotificationEnabled=" + stickyNotificationEnabled +
                '}';
    }

    /**
     * No combination of fields is rejected, so every instance counts as valid.
     */
    @Override
    public boolean isValid() {
        return true;
    }
}
