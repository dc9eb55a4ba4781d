package app.core.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

/**
 * Forwards the overlay permission check result to the permission's result handler.
 */
public final class OverlayPermissionObserver implements d.d_2 {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionObserver(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Object a(d.f_2 result) {
        permission.permissionResult.resultHandler.handle(result);
        return null;
    }
}
