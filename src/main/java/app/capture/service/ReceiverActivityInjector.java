/*
 * Runs once a context is available to the screenshot receiver activity and performs its Hilt field
 * injection through the generated component, cast to ScreenshotActivityInjector. The injected flag
 * is set before inject is called, so any later context callback on the same activity skips
 * injection.
 */
package app.capture.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.ui.Hilt_ScreenshotActionReceiverActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

public class ReceiverActivityInjector implements OnContextAvailableListener {
    public final Hilt_ScreenshotActionReceiverActivity activity;

    public ReceiverActivityInjector(Hilt_ScreenshotActionReceiverActivity hilt_ScreenshotActionReceiverActivity) {
        this.activity = hilt_ScreenshotActionReceiverActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ScreenshotActivityInjector) this.activity.generatedComponent()).inject((ScreenshotActionReceiverActivity) this.activity);
        }
    }
}
