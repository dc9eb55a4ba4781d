/*
 * Deferred action that shows a short toast with an error message on the shortcut activity.
 */
package app.shortcut.handler;

import android.widget.Toast;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.cache.text.TextSource;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ErrorToastRunnable implements Runnable {

    public final ShortcutClickHandlerActivity activity;
    public final TextSource errorMessage;

    @Override
    public void run() {
        // The message is resolved only when the runnable runs, with the activity as its context.
        Toast.makeText(activity, errorMessage.getText(activity), Toast.LENGTH_SHORT).show();
    }
}
