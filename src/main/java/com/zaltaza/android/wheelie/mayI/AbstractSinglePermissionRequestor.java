/*
 * Base for requestors that ask for one permission at a time through the Activity Result API.
 * attach stores the host, observes its lifecycle and registers a launcher built from the
 * subclass's contract. request then either answers GRANTED at once, or prepares a subclass result
 * factory, parks it with the caller's callback in pendingRequest and launches. onDestroy drops the
 * host, launcher and pending request, so request works only between attach and onDestroy.
 */
package com.zaltaza.android.wheelie.mayI;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.permission2.RequestorCallback;
import app.shared.android.core.permission.PermissionRequestor;
import app.permission2.SinglePermissionGrantResult;

import java.util.Optional;

public abstract class AbstractSinglePermissionRequestor implements PermissionRequestor {

    public ActivityResultLauncher<String> permissionLauncher;
    public HostActivity host;
    /**
     * Holds at most one request; a second request made before the first is answered replaces it.
     */
    public RequestCallback pendingRequest;

    public Optional<HostActivity> getHost() {
        return Optional.ofNullable(host);
    }

    @Override
    public void attach(HostActivity host) {
        // host must be set before createPermissionContract runs, because
        // ManageOverlayPermissionRequestor builds its contract from getHost() and would get
        // IllegalStateException otherwise.
        this.host = host;
        host.getLifecycle().addObserver(this);
        RequestorCallback permissionLauncherCallback = new RequestorCallback(this);
        permissionLauncher = host.registerForActivityResult(createPermissionContract(), permissionLauncherCallback);
    }

    /**
     * LifecycleObserver's other names for onBind reach attach here.
     */
    @Override
    public void onBind(HostActivity host) {
        attach(host);
    }

    @Override
    public void onDestroy() {
        pendingRequest = null;
        permissionLauncher = null;
        host = null;
    }

    @Override
    public void request(String permission, Callback callback) {
        // Example: after onDestroy host is null, so ManifestSinglePermissionRequestor.isGranted
        // returns false. This falls to the else branch, and getHost().orElseThrow throws
        // IllegalStateException before launch is reached.
        if (isGranted(permission)) {
            callback.onResult(SinglePermissionGrantResult.GRANTED);
        } else {
            SinglePermissionGrantResult.GrantResultFactory resultContract = createResultContract();
            resultContract.prepare(permission, getHost().orElseThrow(IllegalStateException::new).getRequestContext());
            pendingRequest = new RequestCallback(resultContract, callback);
            permissionLauncher.launch(permission);
        }
    }

    public abstract SinglePermissionGrantResult.GrantResultFactory createResultContract();

    public abstract ActivityResultContract<String, Boolean> createPermissionContract();

    public abstract boolean isGranted(String permission);

    /**
     * ON_ANY handlers are called for every lifecycle event, in addition to that event's own
     * handler.
     */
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
     * Pairs the result factory prepared for one request with the caller's callback; onResult
     * passes results straight to that callback.
     */
    public static class RequestCallback implements Callback {

        public final SinglePermissionGrantResult.GrantResultFactory contract;
        public final Callback callback;

        public RequestCallback(SinglePermissionGrantResult.GrantResultFactory contract, Callback callback) {
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void onResult(SinglePermissionGrantResult result) {
            callback.onResult(result);
        }
    }
}
