/*
 * Holds the application context, event provider and analytics target that event sending reads.
 */
package app.analytics;

import android.content.Context;

public class AnalyticsContext {
    public final Context context;
    public final AnalyticsEvent.EventProvider provider;
    public final AnalyticsTarget target;

    public AnalyticsContext (Context context, AnalyticsEvent.EventProvider provider, AnalyticsTarget target) {
        // Keeps the application context rather than the one passed in, and a null context throws
        // here.
        this.context = context.getApplicationContext ();
        this.provider = provider;
        this.target = target;
    }
}
