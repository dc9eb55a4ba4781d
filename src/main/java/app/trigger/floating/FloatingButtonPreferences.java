/*
 * A contract for a lifecycle-aware listener of shared preference changes that loads floating
 * button properties and exposes them as LiveData. OnLifecycleEvent binds each lifecycle callback
 * to its event. The default methods are aliases that forward to loadProperties or
 * observeProperties.
 */
package app.trigger.floating;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.collect.ImmutableSet;
import app.lifecycle.observer.LifecycleObserver;

import java.util.Set;

public interface FloatingButtonPreferences extends LifecycleObserver, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The immutable set holds the opacity key and the size key, the same two keys that
     * FloatingButtonPropertiesTask reads.
     */
    Set<String> preferenceKeys = createPreferenceKeys();

    static Set<String> createPreferenceKeys() {

        return ImmutableSet.of(

                "pref_floating_btn_opacity",
                "pref_floating_btn_size_v2"
        );
    }

    void loadProperties();

    /**
     * ON_ANY fires for every lifecycle event, in addition to the event's own callback.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    LiveData<FloatingButtonProperties> observeProperties();

    /** The names the home screen uses for the keys, the properties and their reload. */
    Set<String> PREFERENCE_KEYS = preferenceKeys;

    default LiveData<FloatingButtonProperties> getPreferenceState() {
        return observeProperties();
    }

    default void refreshPreferences() {
        loadProperties();
    }

    default void refresh() {
        loadProperties();
    }
}
