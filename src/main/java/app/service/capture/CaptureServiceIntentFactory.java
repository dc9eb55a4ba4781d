/*
 * Builds the intent that toggles CaptureService, choosing between start and stop from the saved
 * run status.
 */
package app.service.capture;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

public class CaptureServiceIntentFactory {

    public final Context context;
    public final CaptureServiceRunStatusPreference preference;

    public CaptureServiceIntentFactory(Context context, CaptureServiceRunStatusPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    public Intent buildIntent() {
        // With the run status enabled, the result carries the action "ACTION_STOP". With it
        // disabled, the result is a plain explicit intent with no action, which starts the
        // service.
        if (preference.isRunStatusEnabled()) {
            return new Intent(context, CaptureService.class).setAction("ACTION_STOP");
        } else {
            return new Intent(context, CaptureService.class);
        }
    }

    /** Alias of buildIntent: starts the service, or stops it while it runs. */
    public Intent toggleCaptureServiceIntent() {
        return buildIntent();
    }
}
