/*
 * Represents the draw-over-other-apps permission, which is granted on a system settings screen
 * rather than through the runtime permission dialog. Its request opens that screen for this
 * package, and the result returns to the host fragment under the request code.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.lifecycle2.FragmentContextProvider;

import app.media2.AppHelper;

public class OverlayPermission extends Permission {

    public OverlayPermission() {
        super("android.settings.action.MANAGE_OVERLAY_PERMISSION", false);
    }

    @Override
    public boolean isNotGranted(Context context) {
        // Not granted only on Android M or later while Settings.canDrawOverlays is false; below M
        // it always counts as granted.
        return !(!AppHelper.isMOrLater() || Settings.canDrawOverlays(context));
    }

    @Override
    public void request(PermissionRequest request) {
        Context context = request.host.getContext();
        // The package: URI opens this app's own settings page; if the host is not a
        // FragmentContextProvider, the cast throws ClassCastException.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                .setData(Uri.parse("package:" + context.getPackageName()));
        ((FragmentContextProvider) request.host).fragment.startActivityForResult(intent, request.requestCode);
    }
}
