/*
 * Continuation that forwards a finished task unchanged to the result handler stored on the
 * permission object. It returns null, so it adds no value of its own to the chain.
 */
package app.core.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

public final class OverlayPermissionObserver implements bolts.Continuation {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionObserver(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Object then(bolts.Task result) {
        permission.permissionResult.resultHandler.handle(result);
        return null;
    }
}
