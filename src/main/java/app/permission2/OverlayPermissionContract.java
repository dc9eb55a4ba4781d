/*
 * Activity-result contract for the overlay permission: the input string is unused, createIntent
 * opens the system overlay setting for this app, and parseResult reports whether overlays are now
 * allowed.
 */
package app.permission2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import app.media2.AppHelper;

public class OverlayPermissionContract extends androidx.activity.result.contract.ActivityResultContract<String, Boolean> {

    /**
     * Kept for parseResult, which receives no context from the framework.
     */
    public final Context context;

    public OverlayPermissionContract(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Context context, String input) {

        // The overlay settings screen exists from API 23 (M); the URI, package: followed by this
        // app's package name, opens it on this app's entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        }

        return new Intent();
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // resultCode and intent are ignored; the answer is the current overlay state read through
        // AppHelper.canDrawOverlays with the constructor's context.
        return AppHelper.canDrawOverlays(context);
    }
}
