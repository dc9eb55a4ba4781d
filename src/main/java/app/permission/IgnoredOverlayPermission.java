/*
 * Overlay permission that always reports itself as granted; Permission.forCurrentSdk picks it
 * below Android M.
 */
package app.permission;

import android.content.Context;

public class IgnoredOverlayPermission extends OverlayPermission {

    public IgnoredOverlayPermission() {}

    @Override
    public boolean isNotGranted(Context context) {
        return false;
    }
}
