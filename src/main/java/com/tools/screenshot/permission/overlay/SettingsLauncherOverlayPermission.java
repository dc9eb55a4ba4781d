/*
 * Adds a fallback to the delegating base for hosts where the delegate cannot start a settings
 * screen. attach remembers the host, registers this object as a lifecycle observer, then attaches
 * the delegate. If the delegate's request throws ActivityNotFoundException, the remembered host is
 * passed to OverlaySettingsStarter.INSTANCE instead. onDestroy clears the host, after which the
 * fallback does nothing.
 */
package com.tools.screenshot.permission.overlay;

import android.content.ActivityNotFoundException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.overlay.OverlayPermissionViewModel;
import app.core.overlay.OverlaySettingsStarter;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.shared.android.core.permission.PermissionRequestor;
import app.result.Lce;

import java.util.Optional;

public class SettingsLauncherOverlayPermission extends DelegatingOverlayPermission {

    /**
     * The current host between attach and onDestroy; it is null before attach and after destroy.
     */
    public HostActivity listener;

    public SettingsLauncherOverlayPermission(OverlayPermissionViewModel delegate) {
        super(delegate);
    }

    @Override
    public LiveData<Lce<Boolean>> getOverlayState() {
        return delegate.getOverlayState();
    }

    @Override
    public void attach(HostActivity host) {
        // The host is stored before addObserver, because androidx may dispatch past lifecycle
        // events to a new observer synchronously inside that call.
        listener = host;
        host.getLifecycle().addObserver(this);
        delegate.attach(host);
    }

    @Override
    public void onDestroy() {
        // Replaces the base behaviour: only the host reference is dropped, and
        // LifecycleDelegates.destroy is not called.
        listener = null;
    }

    @Override
    public void request(String permission, PermissionRequestor.Callback caller) {
        try {
            delegate.request(permission, caller);
        } catch (ActivityNotFoundException e) {
            // With no host, the exception is swallowed and nothing happens. Exceptions other than
            // ActivityNotFoundException still propagate.
            Optional.ofNullable(listener).ifPresent(OverlaySettingsStarter.INSTANCE);
        }
    }

    @Override
    public void requestPermission() {
        delegate.requestPermission();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.any(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.start(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.stop(this);
    }
}
