/*
 * Supplies the floating button's properties from SharedPreferences as LiveData. Each load hands
 * this object to FloatingButtonPropertiesTask, which runs as a CallableTask, and then to
 * FloatingButtonPropertiesConsumer, so both steps share its preferences and propertiesData.
 * observeProperties starts a load before it returns the live value. While the listener is
 * registered between onCreate and onDestroy, a change to any of the tracked preferenceKeys starts
 * a new load. The remaining lifecycle events are passed to LifecycleDelegates.
 */
package com.tools.screenshot.trigger;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lifecycle.observer.LifecycleDelegates;
import app.thread.task.CallableTask;
import app.trigger.floating.FloatingButtonPreferences;
import app.trigger.floating.FloatingButtonProperties;
import app.trigger.floating.FloatingButtonPropertiesConsumer;
import app.trigger.floating.FloatingButtonPropertiesTask;

/**
 * The floating button's size and opacity read from the preferences in the background, reloaded
 * whenever one of their keys changes while registered.
 */
public class PreferenceFloatingButton implements FloatingButtonPreferences {

    /**
     * Source of the stored values; this object registers itself on it as the change listener.
     */
    public final SharedPreferences preferences;

    /**
     * One instance for the object's life, so every observer of observeProperties sees each reload.
     */
    public final MutableLiveData<FloatingButtonProperties> propertiesData = new MutableLiveData<>();

    public PreferenceFloatingButton(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void loadProperties() {
        // Each call starts its own load, so rapid changes can start several loads one after
        // another.
        CallableTask.of(new FloatingButtonPropertiesTask(this)).then(new FloatingButtonPropertiesConsumer(this));
    }

    /** Loads the properties and returns their live value. */
    @Override
    public LiveData<FloatingButtonProperties> observeProperties() {
        loadProperties();
        return propertiesData;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to keys outside preferenceKeys start no reload.
        if (preferenceKeys.contains(key)) {
            loadProperties();
        }
    }

    @Override
    public void onCreate() {
        // Listening starts here and stops in onDestroy; changes made outside that window trigger
        // no reload.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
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
}
