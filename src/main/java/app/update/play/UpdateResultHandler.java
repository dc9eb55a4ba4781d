/*
 * Continuation for the background check's task. An error leads only to a check of the callback. A
 * non-null Boolean result goes to UpdateConfirmationConsumer.
 */
package app.update.play;

import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import bolts.Continuation;
import bolts.Task;

import app.update.UpdateLauncher;

import java.util.Optional;

import java.util.Objects;

final class UpdateResultHandler implements Continuation {

    private final UpdateLauncher.UpdateCallback callback;
    private final PlayStoreUpdateAvailability availability;

    @Override
    public final Object then(Task task) {
        UpdateLauncher.UpdateCallback callback = this.callback;
        PlayStoreUpdateAvailability availability = this.availability;

        if (task.getError() != null) {
            task.getError();
            Objects.requireNonNull((AppUpdateHandlerViewModel) callback);
        } else {
            // A task with neither an error nor a result reaches no consumer, so the callback is
            // not notified.
            Optional.ofNullable(task.getResult()).ifPresent(
                    new UpdateConfirmationConsumer(callback, availability)
            );
        }

        // Returns null, so any continuation chained after this one receives no value.
        return null;
    }

    public UpdateResultHandler(UpdateLauncher.UpdateCallback callback, PlayStoreUpdateAvailability availability) {
        this.callback = callback;
        this.availability = availability;
    }
}
