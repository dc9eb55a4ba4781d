/*
 * Shared permission-result callback that ignores every result. It fits where a
 * PermissionResultCallback is required but the outcome needs no handling.
 */
package app.core.overlay;

import app.permission2.PermissionLifecycleObserver;
import app.permission2.SinglePermissionGrantResult;

public final class NoopOverlayListener implements PermissionLifecycleObserver.PermissionResultCallback {

    public static final NoopOverlayListener INSTANCE = new NoopOverlayListener();

    @Override
    public void onResult(SinglePermissionGrantResult result) {
        // NOOP
    }
}
