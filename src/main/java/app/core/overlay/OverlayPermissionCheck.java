package app.core.overlay;

import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;

import c.d0.f_2;

import java.util.concurrent.Callable;

/**
 * Checks whether the overlay permission is granted for the permission's context.
 */
public final class OverlayPermissionCheck implements Callable<Boolean> {

    public final WheelieOverlayPermission permission;

    public OverlayPermissionCheck(WheelieOverlayPermission permission) {
        this.permission = permission;
    }

    @Override
    public Boolean call() {
        return f_2.c(permission.context);
    }
}
