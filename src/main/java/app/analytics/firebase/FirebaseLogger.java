/*
 * Holds the FirebaseAnalytics handle that events log through; event sending creates the static
 * instance lazily, and the nested default target is one shared marker instance.
 */
package app.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsTarget;

public class FirebaseLogger {
    public static FirebaseLogger instance;
    public final FirebaseAnalytics analytics;

    public FirebaseLogger (FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    public static class DefaultAnalyticsTarget implements AnalyticsTarget {
        public static final DefaultAnalyticsTarget INSTANCE = new DefaultAnalyticsTarget();
    }
}
