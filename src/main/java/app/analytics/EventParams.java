/*
 * Holds the Bundle of event parameters, keeping the caller's Bundle itself rather than a copy.
 */
package app.analytics;

import android.os.Bundle;

public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle params) {
        this.bundle = params;
    }
}
