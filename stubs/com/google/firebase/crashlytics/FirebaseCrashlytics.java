package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import e.g.d.m.j.g.a0;

/**
 * Stand-in for the Crashlytics SDK's entry point. Nothing is sent anywhere: log lines and
 * non-fatal exceptions handed to it are kept in memory by the core's controller.
 */
public class FirebaseCrashlytics {

    /**
     * This is public here; the SDK keeps its core private.
     */
    public final a0 core;

    public FirebaseCrashlytics() {
        this.core = new a0();
    }

    /** The instance of the default app; throws when FirebaseApp.initializeApp has not run. */
    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics instance = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }
}
