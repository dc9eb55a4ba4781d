/*
 * Callable that shows the generic screen recording error toast, using the notification handler's
 * context. It returns null because only the toast matters.
 */
package app.recording.service;

import app.cache.text.StringResourceTextSource;

import app.media2.AppHelper;

import com.tools.screenshot.R;

import java.util.concurrent.Callable;

public final class ErrorMessageCallable implements Callable {
    public final RecordingNotificationHandler handler;

    public ErrorMessageCallable(RecordingNotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call() {
        AppHelper.showToastFromResource(
                handler.context,
                new StringResourceTextSource(
                        R.string.screen_recording_error_message
                )
        );
        return null;
    }
}
