/*
 * Builds a new event through AppHelper, sets its name, stores the value as text under the key
 * "value" and logs it.
 */
package app.tracking;

import app.analytics.AnalyticsEvent;
import app.media2.AppHelper;

/**
 * Logs a named analytics event with one value.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String name, Object value) {
        AnalyticsEvent<?> event = AppHelper.newEvent();
        event.eventName = name;
        // String.valueOf turns a null value into the text "null".
        event.params.bundle.putString("value", String.valueOf(value));
        event.log();
    }
}
