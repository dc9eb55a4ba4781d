/*
 * Reads the sticky-notification preference from the presenter's store, returning false when the
 * key has never been written.
 */
package app.core.notification;

import java.util.concurrent.Callable;

public final class StickyStateCallable implements Callable<Boolean> {

    public final StickyNotificationPresenter service;

    public StickyStateCallable(StickyNotificationPresenter service) {
        this.service = service;
    }

    @Override
    public Boolean call() {
        return service.prefs.getBoolean("pref_toggle_service_sticky_notification", false);
    }
}
