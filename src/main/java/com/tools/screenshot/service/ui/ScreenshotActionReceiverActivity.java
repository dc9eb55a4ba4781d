/*
 * Trampoline activity that forwards its intent's method extra to CaptureService as an
 * ACTION_SCREENSHOT start request and then finishes at once.
 */
package com.tools.screenshot.service.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.service.CaptureService;

public class ScreenshotActionReceiverActivity extends Hilt_ScreenshotActionReceiverActivity {

    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing extra gives null, which is passed on to the service intent unchanged.
            String method = getIntent().getStringExtra("method");
            Intent screenshotIntent = CaptureService.createIntent(this)
                    .setAction("ACTION_SCREENSHOT")
                    .putExtra("method", method);
            startService(screenshotIntent);
        } catch (Throwable t) {
            timber.log.Timber.e(t);
        } finally {
            // finish runs in finally, so the activity closes even when startService throws; the
            // error is only logged.
            finish();
        }
    }
}
