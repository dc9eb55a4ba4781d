package app.core.notification;

import c.s.s;

import java.util.Optional;

/**
 * Copies a background read of the sticky preference into the presenter's state.
 */
public final class StickyStateObserver implements d.d_2 {

    public final StickyNotificationPresenter presenter;

    public StickyStateObserver(StickyNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null result is published as false, so observers never receive null.
     */
    @Override public Object a(d.f_2 result) {
        ((s) presenter.stickyState).q(Optional.ofNullable(result.f()).orElse(Boolean.FALSE));
        return null;
    }
}
