/*
 * Builds an analytics event as a name plus a Bundle of parameters and sends it through Firebase
 * Analytics. Subclasses set the name and parameters in withItem, and withValue adds a value; each
 * returns the concrete subtype so calls can chain. send reads the shared context from
 * AppHelper.eventFactory, creates the shared FirebaseLogger on first use, then logs the name and
 * Bundle.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.analytics.firebase.FirebaseLogger;
import app.analytics.item.AnalyticsItem;

import app.media2.AppHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public abstract class AnalyticsEvent<T extends AnalyticsEvent<T>> {
    public final EventParams params = new EventParams(new Bundle());
    public String eventName;

    public T withValue (String value) {
        params.bundle.putString ("new_value", value);
        // The self-typed parameter T lets this cast hand back the subclass, so chained calls keep
        // its methods.
        return (T) this;
    }

    public void send () {
        if (eventName == null)
            throw new IllegalArgumentException ("Must provide eventName");

        AnalyticsContext cx = AppHelper.eventFactory;
        Context context = cx.context;
        // Throws NullPointerException when the shared context has no target, before anything is
        // logged.
        Objects.requireNonNull (cx.target);
        // Create the shared Firebase logger on first use
        if (FirebaseLogger.instance == null) {
            // The second null check inside the lock means only one thread builds the logger, and
            // later calls skip the lock.
            synchronized (FirebaseLogger.class) {
                if (FirebaseLogger.instance == null) {
                    FirebaseLogger.instance = new FirebaseLogger (FirebaseAnalytics.getInstance (context.getApplicationContext ()));
                }
            }
        }
        FirebaseAnalytics analytics = FirebaseLogger.instance.analytics;
        analytics.logEvent (eventName, params.bundle);
    }

    /** Sends this event; the name some callers use for send(). */
    public void log() {
        send();
    }

    public interface EventProvider {
    }

    public abstract  T withItem (AnalyticsItem item);
}
