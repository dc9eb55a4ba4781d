/*
 * Declares a single call that returns the capture service's start-or-stop intent.
 */
package app.core.data;

import android.content.Intent;

/**
 * Gives the intent that starts the capture service when it is stopped and stops it when it runs.
 */
public interface BillingRepository {

    Intent startStopService();
}
