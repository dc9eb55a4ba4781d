/*
 * Dialog click listener that builds the settings intent with AppHelper.getSettingsIntent and
 * launches it through the activity's mediaProjectionLauncher, so the result returns to that
 * launcher's callback.
 */
package app.capture.permission;

import android.content.DialogInterface;
import android.content.Intent;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.media2.AppHelper;

import java.util.Objects;

public final class SettingsOpenListener implements DialogInterface.OnClickListener {
    public final RequestPermissionsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RequestPermissionsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = AppHelper.getSettingsIntent(activity);
        activity.mediaProjectionLauncher.launch(intent, null);
    }

    public SettingsOpenListener(RequestPermissionsActivity activity){
        this.activity = activity;
    }
}
