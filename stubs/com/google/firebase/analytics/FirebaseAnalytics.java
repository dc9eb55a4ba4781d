package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Analytics SDK's entry point. Nothing is sent: every logged event is kept in
 * memory, in order, with the parameter bundle it was given.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /** The one instance of the process. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records an event with its parameters (which may be null). */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            // There is no name check here; the SDK drops events with invalid or reserved names.
            events.add(new LoggedEvent(name, params));
        }
    }

    /** The events logged so far, oldest first. */
    /** Keeps the user property on the device; nothing is sent. */
    public void setUserProperty(String name, String value) {
        // A null value is kept here; in the SDK it clears the property.
        userProperties.put(name, value);
    }

    public final java.util.Map<String, String> userProperties = new java.util.HashMap<>();

    /**
     * The SDK has no such reader.
     */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Event names. */
    public static class Event {
        public static final String SELECT_CONTENT = "select_content";

        protected Event() {
        }
    }

    /** Parameter names. */
    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";

        protected Param() {
        }
    }
}
