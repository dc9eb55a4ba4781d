/*
 * Drives a fixed chain of requests where each result starts the next. Storage is asked only below
 * Android Q and only when missing. The microphone is asked only for recordings, and the
 * screen-capture consent is asked last through MayIImpl. A refused storage permission leaves the
 * chain for a dialog offering settings or finishing. The feature travels as the
 * PermissionRequestType ordinal in the restrictedFeature extra, from the notification's intent
 * through to the intent sent to CaptureService.
 */
package com.tools.screenshot.service.permission;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.tools.screenshot.R;
import com.tools.screenshot.common.permission.MayIImpl;
import com.tools.screenshot.service.CaptureService;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

import org.parceler.Parcels;

import app.capture.permission.FinishClickListener;
import app.capture.permission.PermissionRequestType;
import app.capture.permission.SettingsOpenListener;
import app.capture.permission.StoragePermissionCallback;
import app.lifecycle.owner.HostActivity;
import app.media2.AppHelper;
import app.ui.permission.PermissionRequester;

/**
 * Asks, from the service's notification, for what a screenshot or recording needs: storage, the
 * microphone for recording, then the screen-capture consent, whose answer goes to the service.
 */
public class RequestPermissionsActivity extends Hilt_RequestPermissionsActivity implements PermissionRequester, HostActivity {

    /**
     * Shared by showPermissionNotification and onCreate, which cancels the notification once this
     * activity opens.
     */
    public static final int NOTIFICATION_ID = 102;

    /**
     * Not assigned here; it must be filled by injection before onCreate reaches it, because
     * onCreate uses it right after super.onCreate.
     */
    public MayIImpl mayI;

    /**
     * Decoded in onCreate from the ordinal extra. It decides whether the microphone is asked for
     * and is passed on to the service.
     */
    public PermissionRequestType requestType;

    /** Opens the app's settings; the answer is checked again in StoragePermissionCallback. */
    public ActivityResultLauncher<Intent> mediaProjectionLauncher;

    public ActivityResultLauncher<String> storagePermissionLauncher;

    public ActivityResultLauncher<String> audioPermissionLauncher;

    /** Asks for the permissions again, as from the start. */
    public final PermissionSettingsHelper permissionSettingsHelper = new PermissionSettingsHelper();

    /**
     * The feature travels as its ordinal. NEW_TASK lets a context that is not an activity start
     * this screen.
     */
    public static Intent createIntent(Context context, PermissionRequestType type) {
        return new Intent(context, RequestPermissionsActivity.class)
                .putExtra("restrictedFeature", type.ordinal())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Posts the notification whose tap opens this activity for the given feature. */
    public static void showPermissionNotification(Context context, PermissionRequestType type) {
        // The request code is the ordinal, so screenshot and recording notifications keep separate
        // pending intents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent intent = PendingIntent.getActivity(context, type.ordinal(), createIntent(context, type),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "captureServiceNotificationChannelId")
                .setSmallIcon(R.drawable.ic_round_control_camera_24)
                .setContentTitle(context.getString(R.string.permission_required))
                .setContentText(context.getString(type == PermissionRequestType.RECORDING
                        ? R.string.permission_required_recording : R.string.permission_required_screenshot))
                .setContentIntent(intent)
                .setAutoCancel(true);
        // One fixed id, so a later notification replaces an earlier one whichever feature it is
        // for.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, the first constant; an ordinal past the last constant throws
        // ArrayIndexOutOfBoundsException.
        requestType = PermissionRequestType.values()[getIntent().getIntExtra("restrictedFeature", 0)];
        mayI.observeLifecycle(this);
        // All three launchers are registered in onCreate, because the activity result API requires
        // registration before the activity is started.
        mediaProjectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new StoragePermissionCallback(this));
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // A grant moves on to the microphone step; a refusal shows the dialog instead
                    // of asking again.
                    if (granted) {
                        requestAudioPermission();
                    } else {
                        showStoragePermissionDialog();
                    }
                });
        audioPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> requestProjection());
        // Cleared on every creation, recreations included.
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        // Only a fresh start begins the chain. After recreation, the launchers registered above
        // deliver any pending result instead of asking twice.
        if (savedInstanceState == null) {
            requestStoragePermission();
        }
    }

    public void requestStoragePermission() {
        // From Android Q on, WRITE_EXTERNAL_STORAGE is never requested; below Q, an already held
        // permission also skips the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || AppHelper.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            requestAudioPermission();
        } else {
            storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /** Recording also asks for the microphone; a screenshot goes straight to the consent. */
    public void requestAudioPermission() {
        // A recording whose microphone permission is already held also skips the request.
        if (requestType == PermissionRequestType.RECORDING
                && !AppHelper.hasPermission(this, "android.permission.RECORD_AUDIO")) {
            audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
        } else {
            requestProjection();
        }
    }

    /** Asks for screen-capture consent; MayIImpl hands the answer to handleMediaProjectionResponse. */
    public void requestProjection() {
        // Nothing is launched here directly; the request is left to MayIImpl once it has this
        // activity as its requester.
        mayI.setPermissionRequester(this);
    }

    public void showStoragePermissionDialog() {
        // Not cancelable, so the user must pick settings or cancel; cancel goes to
        // FinishClickListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.storage_permission_rationale)
                .setPositiveButton(R.string.open_settings, new SettingsOpenListener(this))
                .setNegativeButton(android.R.string.cancel, new FinishClickListener(this))
                .setCancelable(false)
                .show();
    }

    /** A granted consent goes to the capture service with the feature it was asked for. */
    public void handleMediaProjectionResponse(MediaProjectionResponse response) {
        // A refused or cancelled consent sends nothing to the service.
        if (response.getResultCode() == RESULT_OK) {
            // The response is wrapped with Parcels to travel as an extra, next to the same feature
            // ordinal this activity received.
            startService(CaptureService.createIntent(this)
                    .setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                    .putExtra("mediaProjectionResponse", Parcels.wrap(response))
                    .putExtra("restrictedFeature", requestType.ordinal()));
        }
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts the requests, so HostActivity callers get null here.
        return null;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** Starts the permission requests over. */
    public static class PermissionSettingsHelper {

        /**
         * Restarts at the storage step, so every check runs again in order.
         */
        public void requestPermissions(RequestPermissionsActivity activity) {
            activity.requestStoragePermission();
        }
    }
}
