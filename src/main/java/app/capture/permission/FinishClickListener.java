/*
 * Dialog click listener that finishes the permission activity; the dialog and the button index are
 * ignored.
 */
package app.capture.permission;

import android.content.DialogInterface;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final RequestPermissionsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }

    public FinishClickListener(RequestPermissionsActivity activity){
        this.activity = activity;
    }
}
