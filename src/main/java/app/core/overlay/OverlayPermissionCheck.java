/*
 * Callable that reports whether the context held by the given overlay permission object can draw
 * overlays, as AppHelper.canDrawOverlays decides. It returns that answer unchanged.
 */
package app.core.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

import app.media2.AppHelper;

import java.util.concurrent.Callable;

public final class OverlayPermissionCheck implements Callable<Boolean> {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionCheck(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Boolean call() {
        return AppHelper.canDrawOverlays(permission.context);
    }
}
