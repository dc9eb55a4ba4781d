/*
 * Base activity that binds to CaptureService while it is started and passes the connection on to
 * listener screens. onStart binds with auto-create and onStop unbinds. When the connection
 * arrives, the service held by the binder goes to a ServiceBindingConsumer built on this activity.
 * State changes reported to onStateChanged reach every observer as onServiceConnected. A
 * disconnect first notifies the observers and then drops the service reference. Fragments reach
 * the activity through the static optionalActivityOf helper.
 */
package com.tools.screenshot.service.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.capture.controller.CaptureState;
import app.capture.controller.CaptureStateListener;
import app.capture.service.CaptureServiceListener;
import app.capture.service.ServiceBindingConsumer;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class CaptureServiceBindingActivity extends BaseActivity implements ServiceConnection, CaptureStateListener {

    public static final int NO_FLAGS = 0;

    /**
     * A copy-on-write set lets an observer add or remove itself while the loops below iterate,
     * without ConcurrentModificationException. Adding the same observer twice keeps one entry.
     */
    public final Collection<CaptureServiceListener> observers = new CopyOnWriteArraySet<>();

    /**
     * Null once unbindCaptureService has run; its null check makes a second call do nothing.
     */
    public CaptureService captureService;

    /**
     * Empty when fragment is null, when its getActivity() result is not a CaptureServiceBindingActivity, or
     * when function returns null.
     */
    public static <T> Optional<T> optionalActivityOf(Fragment fragment, Function<CaptureServiceBindingActivity, T> function) {
        // The activity is checked with instanceof before the cast. A detached fragment (null
        // activity) or a fragment in another activity gives an empty Optional without calling
        // function.
        return Optional.ofNullable(fragment != null && fragment.getActivity() instanceof CaptureServiceBindingActivity ?
                function.apply((CaptureServiceBindingActivity) fragment.getActivity()) : null);
    }

    /** Alias of optionalActivityOf. */
    public static <T> Optional<T> withCaptureService(Fragment fragment, Function<CaptureServiceBindingActivity, T> function) {
        return optionalActivityOf(fragment, function);
    }

    /** Alias of addObserver for the watermark settings screens. */
    public void attachFragment(CaptureServiceListener fragment) {
        addObserver(fragment);
    }

    /** Alias of removeObserver for the watermark settings screens. */
    public void detachFragment(CaptureServiceListener fragment) {
        removeObserver(fragment);
    }

    public void addObserver(CaptureServiceListener observer) {
        observers.add(observer);
        timber.log.Timber.v("addCaptureServiceObserver(%s)", new Object[]{observer.getClass().getSimpleName()});
    }

    public final void unbindCaptureService() {
        if (captureService != null) {
            // The activity leaves the service's listeners before the reference is dropped, so the
            // service stops calling back into it. When onServiceDisconnected and then onStop both
            // run, the second call finds null and does nothing.
            captureService.listeners.remove(this);
            captureService = null;
            timber.log.Timber.v("destroyed CaptureService", new Object[0]);
        }
    }

    public void removeObserver(CaptureServiceListener observer) {
        observers.remove(observer);
        timber.log.Timber.v("removeCaptureServiceObserver(%s)", new Object[]{observer.getClass().getSimpleName()});
    }

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState state) {
        // The state value is not passed on; observers receive only the service and read what they
        // need from it.
        for (CaptureServiceListener observer : observers) {
            observer.onServiceConnected(captureService);
        }
    }

    // region ServiceConnection
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        timber.log.Timber.v("onServiceConnected name=%s service=%s", new Object[]{name, service});
        // The cast means only a CaptureService binder is expected; if its reference no longer
        // yields a service, nothing is done.
        Optional.ofNullable(((CaptureService.CaptureBinder) service).serviceRef.get())
                .ifPresent(new ServiceBindingConsumer(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        timber.log.Timber.v("onServiceDisconnected name=%s", new Object[]{name});
        for (CaptureServiceListener observer : observers) {
            observer.onServiceDisconnected();
        }
        // Observers are told first, while the service field still holds the disconnected service.
        unbindCaptureService();
    }
    // endregion

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if it is not running; the matching unbindService is
        // in onStop.
        bindService(CaptureService.createIntent(this), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        // unbindService does not deliver onServiceDisconnected, so the listener removal in
        // unbindCaptureService has to be called here directly.
        unbindService(this);
        unbindCaptureService();
        super.onStop();
    }

    /** Alias of addObserver for the recording tools screen. */
    public void attachToolsFragment(CaptureServiceListener fragment) {
        addObserver(fragment);
    }

    /** Alias of removeObserver for the recording tools screen. */
    public void detachToolsFragment(CaptureServiceListener fragment) {
        removeObserver(fragment);
    }
}
