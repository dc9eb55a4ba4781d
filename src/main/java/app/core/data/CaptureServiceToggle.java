/*
 * Builds the capture service's intent and chooses its action from the stored run status, so one
 * control can both start and stop the service.
 */
package app.core.data;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

/**
 * The capture service's start/stop intent: stop while its run status says it runs, start
 * otherwise.
 */
public class CaptureServiceToggle implements BillingRepository {

    public final Context context;
    public final CaptureServiceRunStatusPreference runStatus;

    public CaptureServiceToggle(Context context, CaptureServiceRunStatusPreference runStatus) {
        this.context = context;
        this.runStatus = runStatus;
    }

    @Override
    public Intent startStopService() {
        Intent intent = CaptureService.createIntent(context);
        // The status is read on every call, so the intent follows the status at click time. When
        // the service is not running, no action is set here.
        return runStatus.isRunStatusEnabled() ? intent.setAction("ACTION_STOP") : intent;
    }
}
