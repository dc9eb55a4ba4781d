/*
 * Builds an analytics context wired to the default event provider and default target singletons,
 * keeping only the application context.
 */
package app.analytics.firebase;

import android.content.Context;

import app.analytics.AnalyticsContext;

public class FirebaseAnalyticsContext extends AnalyticsContext {
    public FirebaseAnalyticsContext (Context context) {
        super (context,
                SelectContentEvent.DefaultEventProvider.INSTANCE,
                FirebaseLogger.DefaultAnalyticsTarget.INSTANCE);
    }
}
