/*
 * Reports the capture service's running state from a boolean preference. Once onBind has been
 * called, a lifecycle observer registers this router for preference changes on the host's start
 * and removes it on stop. While registered, each change of the run-status key is passed to the
 * callback as setLoading.
 */
package app.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.lifecycle.owner.HostActivity;

/**
 * The router over the capture service's run status preference: while the host is started, each
 * change of the status is reported to the callback as the running state.
 */
public class CaptureServiceRouter implements Router, SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String KEY_RUN_STATUS = "prefCaptureServiceRunStatus";

    public final SharedPreferences preferences;

    public Callback callback;

    public CaptureServiceRouter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isRecording() {
        // An unset key reads as not running.
        return preferences.getBoolean(KEY_RUN_STATUS, false);
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBind(HostActivity host) {
        // Every onBind adds one more observer to the host's lifecycle.
        host.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                preferences.registerOnSharedPreferenceChangeListener(this);
            } else if (event == Lifecycle.Event.ON_STOP) {
                // Changes made while the host is stopped are not reported when it starts again.
                preferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, and changes arriving before a callback is set are dropped.
        if (KEY_RUN_STATUS.equals(key) && callback != null) {
            // Rereads the stored value instead of using the listener's arguments.
            callback.setLoading(isRecording());
        }
    }
}
