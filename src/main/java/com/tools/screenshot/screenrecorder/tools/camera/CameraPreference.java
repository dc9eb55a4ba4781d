/*
 * Camera recording-tool preference whose enabled state also depends on the runtime CAMERA
 * permission. isStoredEnabled is true only when the superclass result is true and the permission
 * is granted, so revoking the permission turns the tool off without changing the stored value.
 * restoreState stores the flag directly when the permission is already held. Otherwise it asks the
 * fragment's permission requestor, passing a CameraPreferenceListener that holds this preference.
 * If no activity can handle that request, it shows a rationale dialog with a button to settings.
 */
package com.tools.screenshot.screenrecorder.tools.camera;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.AttributeSet;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import e.o.a.i0.g.camera.CameraPreferenceListener;
import e.o.a.i0.g.camera.CameraSettingsClickListener;
import app.media2.AppHelper;

public class CameraPreference extends RecordingToolPreference {
    public CameraPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getToolKey(Context context) {
        // Key under which the tool's on/off flag is stored; the context argument is ignored.
        return "pref_camera_rec_tool_enabled";
    }

    @Override
    public boolean isStoredEnabled() {
        return super.isStoredEnabled()
                && AppHelper.hasPermissionGranted(getContext(), Manifest.permission.CAMERA);
    }

    @Override
    public void restoreState() {
        if (AppHelper.hasPermissionGranted(getContext(), Manifest.permission.CAMERA)) {
            setStoredEnabled(true);
        } else {
            try {
                fragment.permissionRequestor.requestPermission(Manifest.permission.CAMERA,
                        new CameraPreferenceListener(this));
            } catch (ActivityNotFoundException e) {
                showPermissionDialog();
            }
        }
    }

    public final void showPermissionDialog() {
        // Cancel has a null listener, so it only dismisses the dialog and changes nothing.
        new MaterialAlertDialogBuilder(getContext()).setTitle(R.string.grant_permission)
                .setMessage(R.string.camera_permission_rationale)
                .setPositiveButton(R.string.settings, new CameraSettingsClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    public CameraPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CameraPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreference(Context context) {
        super(context);
    }
}
