/*
 * Component contract that injects dependencies into a ScreenshotActionReceiverActivity's fields.
 */
package app.capture.service;

import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

public interface ScreenshotActivityInjector {
    void inject(ScreenshotActionReceiverActivity screenshotActionReceiverActivity);
}
