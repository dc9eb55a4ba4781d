/*
 * Wraps the Play Core AppUpdateManager for one host. setHost creates the manager if none was
 * given, registers this object for install state updates and adds it as an observer of the host's
 * lifecycle. Starting a flow, completing an install and install state changes are all reported to
 * the UpdateViewCallback observers. onDestroy unregisters from the manager and clears the
 * observers through updateSession.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.function.Consumer;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.update.AppUpdateView;
import app.update.UpdateFlowResult;
import app.update.play.PlayStoreAppUpdateRequest;
import timber.log.Timber;

/**
 * Runs the Play Store's update flows for a host and tells its observers how the download and the
 * install go.
 */
public class PlayStoreAppUpdateRequestor implements AppUpdateView, InstallStateUpdatedListener {

    /** The store's manager; built from the host when none was given. */
    public AppUpdateManager appUpdateManager;

    /**
     * Every event is sent to each callback in this set; add, remove and clear change only this
     * set.
     */
    public final ListenerSet<UpdateViewCallback> observers = ListenerSets.createCopyOnWrite();

    /** Ends what the requestor registered, when its host goes. */
    public final UpdateSession updateSession = new UpdateSession();

    /**
     * Set by setHost, which onBind also calls.
     */
    public HostActivity host;

    public PlayStoreAppUpdateRequestor(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    /** The manager for a host's context. */
    public AppUpdateManager createManager(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    @Override
    public void setHost(HostActivity host) {
        this.host = host;
        // A manager given to the constructor is kept; one is created only when none was given.
        if (appUpdateManager == null) {
            appUpdateManager = createManager(host.getContext());
        }
        // Each setHost call registers this object again and adds it to the host's lifecycle;
        // onDestroy unregisters it.
        appUpdateManager.registerListener(this);
        host.getLifecycle().addObserver(this);
    }

    @Override
    public void onBind(HostActivity host) {
        setHost(host);
    }

    @Override
    public void startUpdate(PlayStoreAppUpdateRequest request) {
        // Both branches end in startFlow; the update type reaches the manager through the request.
        if (request.request.getAppUpdateType() == AppUpdateType.IMMEDIATE) {
            onImmediateRequest(request);
        } else {
            onFlexibleRequest(request);
        }
    }

    public void onFlexibleRequest(PlayStoreAppUpdateRequest request) {
        startFlow(request);
    }

    public void onImmediateRequest(PlayStoreAppUpdateRequest request) {
        startFlow(request);
    }

    /** Shows the store's flow for the request; a flow that cannot start is an error. */
    public void startFlow(PlayStoreAppUpdateRequest request) {
        try {
            // The activity and the request code come from the request, so the flow's result
            // returns to that activity under that code.
            appUpdateManager.startUpdateFlowForResult(request.availability.updateInfo,
                    request.request.getAppUpdateType(), request.activity, request.requestCode);
            // onStarted is sent only after the flow started without throwing; the view model then
            // shows 0 percent.
            observers.forEach(UpdateViewCallback::onStarted);
        } catch (IntentSender.SendIntentException e) {
            // A flow that cannot start sends onError to every observer and no onStarted.
            observers.forEach(callback -> callback.onError(e));
        }
    }

    /** Asks to install a downloaded update. */
    @Override
    public void promptUpdate() {
        installUpdate();
    }

    public void installUpdate() {
        // Sent before the install is requested, so observers stop showing the offer even if
        // completeUpdate fails later.
        observers.forEach(UpdateViewCallback::onInstallStarted);
        // Only failure is handled; on failure the observers get onInstallFailed after
        // onInstallStarted.
        appUpdateManager.completeUpdate().addOnFailureListener(e -> {
            Timber.e(e, "appUpdateManager.completeUpdate failed!");
            observers.forEach(UpdateViewCallback::onInstallFailed);
        });
    }

    @Override
    public UpdateFlowResult handleResult(int resultCode, Intent data) {
        // Same mapping as handleActivityResult in AppUpdateHandlerViewModel: OK is accepted,
        // CANCELED is cancelled or denied, any other code is a failure.
        if (resultCode == Activity.RESULT_OK) {
            return UpdateFlowResult.ACCEPTED;
        }
        return resultCode == Activity.RESULT_CANCELED ? UpdateFlowResult.CANCELED_OR_DENIED
                : UpdateFlowResult.IN_APP_UPDATE_FAILED;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        onInstallStateUpdate(state);
    }

    /** Passes the download's progress and end on to the observers. */
    public void onInstallStateUpdate(InstallState state) {
        Consumer<UpdateViewCallback> event;
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADING:
                // The raw byte counts are passed on; the observer turns them into a percent.
                event = callback -> callback.onProgress(state.bytesDownloaded(), state.totalBytesToDownload());
                break;
            case InstallStatus.DOWNLOADED:
                event = UpdateViewCallback::onUpdateDownloaded;
                break;
            case InstallStatus.FAILED:
                event = UpdateViewCallback::onInstallFailed;
                break;
            case InstallStatus.CANCELED:
                event = UpdateViewCallback::onCancelled;
                break;
            default:
                // Other statuses, such as pending or installing, send nothing.
                return;
        }
        observers.forEach(event);
    }

    @Override
    public void add(UpdateViewCallback listener) {
        observers.add(listener);
    }

    @Override
    public void remove(UpdateViewCallback listener) {
        observers.remove(listener);
    }

    @Override
    public void clear() {
        observers.clear();
    }

    @Override
    public void forEach(Consumer<UpdateViewCallback> consumer) {
        observers.forEach(consumer);
    }

    @Override
    public void onDestroy() {
        // The manager can still be null when no host was ever set and none was given.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
        // After this the requestor sends events to no one until new observers are added.
        updateSession.release();
    }

    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    /** What a requestor holds while it has a host: its observers. */
    public class UpdateSession {

        public void release() {
            observers.clear();
        }
    }
}
