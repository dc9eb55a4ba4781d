package app.core.overlay;

import lib.common.lifecycle.LifecyclePresenter;
import lib.common.lifecycle.PresenterResult;

/**
 * Shared listener that ignores presenter results.
 */
public final class NoopOverlayListener implements LifecyclePresenter.Listener {

    public static final NoopOverlayListener INSTANCE = new NoopOverlayListener();

    @Override
    public void onResult(PresenterResult result) {
        // NOOP
    }
}
