package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for the Firebase core SDK's app object: one default app per process, made by
 * initializeApp, holding the components (Crashlytics, Remote Config) that callers look up. No
 * google-services options and no network are needed here.
 */
public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Object LOCK = new Object();

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private boolean deleted;

    /**
     * This is public here; the SDK keeps its component runtime private to the app.
     */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.componentRuntime = new ComponentRuntime();
        // The SDK finds its components through registrars listed in the manifest; here these two
        // types are the only ones, and get returns null for any other.
        componentRuntime.register(FirebaseCrashlytics.class, FirebaseCrashlytics::new);
        componentRuntime.register(e.g.d.x.t.class, () -> new e.g.d.x.t(this));
    }

    /** Makes the default app on the first call; later calls return the same app. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context appContext = context.getApplicationContext();
                defaultApp = new FirebaseApp(appContext != null ? appContext : context);
            }
            return defaultApp;
        }
    }

    /** The default app; throws, as the SDK does, when initializeApp has not run. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    /** The component of the given type, made once per app. */
    public <T> T get(Class<T> type) {
        checkNotDeleted();
        return componentRuntime.get(type);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        synchronized (LOCK) {
            deleted = true;
            if (defaultApp == this) {
                defaultApp = null;
            }
        }
    }
}
