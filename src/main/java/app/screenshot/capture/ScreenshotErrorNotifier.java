/*
 * Shows a toast with the screenshot error message on the capture service;
 * ScreenshotListener.onError hands it to CallableTask.ofOptional, and the call always returns
 * null.
 */
package app.screenshot.capture;

import app.cache.text.StringResourceTextSource;

import app.media2.AppHelper;

import com.tools.screenshot.R;

import java.util.concurrent.Callable;

public final class ScreenshotErrorNotifier implements Callable {
    public final ScreenshotListener screenshotListener;

    public ScreenshotErrorNotifier(ScreenshotListener screenshotListener) {
        this.screenshotListener = screenshotListener;
    }

    @Override
    public final Object call() {
        AppHelper.showToast(screenshotListener.service, new StringResourceTextSource(R.string.screenshot_error_message));
        return null;
    }
}
