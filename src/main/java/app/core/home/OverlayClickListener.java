/*
 * Opens the system settings page for this app's overlay permission, using the clicked view's
 * context to start the activity and to get the package name.
 */
package app.core.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import timber.log.Timber;

/**
 * Opens the system screen that grants drawing over other apps; holds no state, so one instance
 * serves every view.
 */
public final class OverlayClickListener implements View.OnClickListener {

    public static final OverlayClickListener INSTANCE = new OverlayClickListener();

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        try {
            // The package URI names this app on the settings page. If no activity handles the
            // intent, the exception is logged and the click has no other effect.
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
