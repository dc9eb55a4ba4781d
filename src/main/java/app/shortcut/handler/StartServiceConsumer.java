/*
 * View action that starts the capture service with the intent produced by a completed task.
 */
package app.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.mvi.ViewStateHandler;

import bolts.Task;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class StartServiceConsumer implements ViewStateHandler<Void, ActivityHolder> {

    /**
     * A finished task whose result is the non-null service intent chosen by
     * ShortcutIntentFunction.
     */
    public final Task intentSupplier;

    @Override
    public void bind(ActivityHolder view) {
        // The result is read at bind time, so the task must already be complete.
        Intent intent = (Intent) intentSupplier.getResult();

        ShortcutClickHandlerActivity activity = (ShortcutClickHandlerActivity) view;

        // The service start goes through runAndFinish, like the other handlers' terminal actions.
        activity.runAndFinish(() -> activity.startService(intent));
    }
}
