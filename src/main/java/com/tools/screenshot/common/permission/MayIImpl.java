/*
 * Connects a host activity's lifecycle to AndroidX activity-result launchers for permission,
 * overlay and screen-capture requests. observeLifecycle must come first: it keeps the host as the
 * result caller, subscribes this object to the host's lifecycle and registers the launchers, each
 * callback receiving this object. openVideoEditor and setPermissionRequester store their caller in
 * a pending field before launching, so the callbacks can find it when the result comes back.
 * Lifecycle events are forwarded to LifecycleDelegates, and onDestroy drops the pending fields,
 * the permission launcher and the caller.
 */
package com.tools.screenshot.common.permission;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.media2.AppHelper;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.editor.video.AbstractEditVideoFragment;

import com.tools.screenshot.editor.video2.EditVideoEvent;
import app.ui.permission.LifecycleView;
import app.ui.permission.MediaProjectionCallback;
import app.ui.permission.PermissionRequester;
import app.ui.permission.PermissionResultCallback;
import app.ui.permission.PermissionsCallback;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;

import java.util.Objects;

public class MayIImpl implements LifecycleView {

    public final Context context;
    /**
     * Requester waiting for the screen-capture result; set by setPermissionRequester and cleared
     * in onDestroy.
     */
    public PermissionRequester pendingResponse;

    /**
     * Created in observeLifecycle and nulled in onDestroy, so openVideoEditor must run between the
     * two, or the launch throws NullPointerException.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Event whose fragment waits for the single-permission answer; it is set only when the
     * permission was not yet held.
     */
    public EditVideoEvent pendingRequest;
    public ActivityResultLauncher<Void> projectionLauncher;
    public ActivityResultCaller resultRegistry;

    public MayIImpl(Context context) {
        this.context = context;
    }

    @Override
    public void openVideoEditor(String filePath, EditVideoEvent response) {
        // When AppHelper.isPermissionGranted reports the permission as already held, the fragment is told at once and no
        // request is launched.
        if (AppHelper.isPermissionGranted(context, filePath)) {
            AbstractEditVideoFragment fragment = response.fragment;
            // The event must carry a fragment; otherwise this throws NullPointerException before
            // anything is granted.
            Objects.requireNonNull(fragment);
            fragment.onPermissionGranted();
        } else {
            this.pendingRequest = response;
            // The string given as filePath is the RequestPermission input, so it is launched as
            // the permission name; the answer arrives in the PermissionResultCallback registered
            // for this launcher.
            permissionLauncher.launch(filePath, null);
        }
    }

    @Override
    public void setPermissionRequester(PermissionRequester requester) {
        this.pendingResponse = requester;
        // The screen-capture contract takes no input, so null is launched; the consent result
        // reaches MediaProjectionCallback.
        projectionLauncher.launch(null, null);
    }

    @Override
    public void onDestroy() {
        this.pendingResponse = null;
        this.permissionLauncher = null;
        this.pendingRequest = null;
        this.resultRegistry = null;
    }

    @Override
    public void observeLifecycle(HostActivity hostActivity) {
        // AndroidX allows registering only while the host has not yet reached STARTED, so this
        // must run early in the host's creation, or registration throws IllegalStateException.
        this.resultRegistry = hostActivity;
        hostActivity.getLifecycle().addObserver(this);

        // One callback serves both the single-permission and the overlay launchers, since both
        // contracts yield a Boolean.
        PermissionResultCallback singlePermissionCallback = new PermissionResultCallback(this);
        this.permissionLauncher =
                resultRegistry.registerForActivityResult(new ActivityResultContracts.RequestPermission(), singlePermissionCallback);
        resultRegistry.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new PermissionsCallback(this));

        // The overlay settings action and Settings.canDrawOverlays exist only from API 23, so
        // older devices get no overlay launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OverlayPermissionContract overlayPermissionContract = new OverlayPermissionContract(context);
            resultRegistry.registerForActivityResult(overlayPermissionContract, singlePermissionCallback);
        }

        this.projectionLauncher = resultRegistry.registerForActivityResult(
                MediaProjectionContract.INSTANCE, new MediaProjectionCallback(this));
    }

    /**
     * LifecycleObserver's other names for onBind reach observeLifecycle here.
     */
    @Override
    public void onBind(HostActivity host) {
        observeLifecycle(host);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    /**
     * Stateless contract shared through INSTANCE: the intent is MediaProjectionManager's
     * screen-capture consent screen, and the result code and data intent are wrapped unchanged in
     * a MediaProjectionResponse.
     */
    public static class MediaProjectionContract extends ActivityResultContract<Void, MediaProjectionResponse> {

        public static final MediaProjectionContract INSTANCE = new MediaProjectionContract();

        @Override
        public Intent createIntent(Context context, Void ignored) {
            return ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                    .createScreenCaptureIntent();
        }

        @Override
        public MediaProjectionResponse parseResult(int resultCode, Intent intent) {
            return new MediaProjectionResponse(resultCode, intent);
        }
    }

    /**
     * Opens the system overlay-permission screen for this app and ignores the returned code; the
     * answer is what Settings.canDrawOverlays reports for the stored context once the screen
     * returns.
     */
    public static class OverlayPermissionContract extends ActivityResultContract<Void, Boolean> {

        public final Context context;

        public OverlayPermissionContract(Context context) {
            this.context = context;
        }

        @Override
        public Intent createIntent(Context context, Void ignored) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return Settings.canDrawOverlays(context);
        }
    }
}
