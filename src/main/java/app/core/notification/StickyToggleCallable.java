/*
 * Flips the stored sticky-notification flag, then schedules a fresh read so the presenter's
 * LiveData shows the new value.
 */
package app.core.notification;

import java.util.concurrent.Callable;

import app.thread.task.CallableTask;

public final class StickyToggleCallable implements Callable<Void> {

    public final StickyNotificationPresenter service;

    public StickyToggleCallable(StickyNotificationPresenter service) {
        this.service = service;
    }

    @Override
    public Void call() {
        // The read defaults to false, so the first toggle stores true. A stored true becomes
        // false.
        service.prefs.putBoolean("pref_toggle_service_sticky_notification", !service.prefs.getBoolean("pref_toggle_service_sticky_notification", false));
        // The new value is reloaded by a separate task on the presenter's executor instead of
        // being posted directly.
        CallableTask.ofExecutor(service.executor, new StickyStateCallable(service))
                .thenOptional(new StickyStateObserver(service));
        return null;
    }
}
