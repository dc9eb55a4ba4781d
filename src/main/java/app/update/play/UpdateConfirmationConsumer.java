/*
 * Handles the Boolean outcome of the update check. True hands the stored availability to the
 * callback, cast to AppUpdateHandlerViewModel, through onAppUpdateAvailable; false calls nothing
 * on it.
 */
package app.update.play;

import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.update.UpdateLauncher;

import java.util.function.Consumer;

import java.util.Objects;

class UpdateConfirmationConsumer implements Consumer {

    private final UpdateLauncher.UpdateCallback callback;
    private final PlayStoreUpdateAvailability availability;

    @Override
    public final void accept(Object result) {
        // Unboxing needs a non-null Boolean, which UpdateResultHandler ensures through Optional.
        Boolean ok = (Boolean) result;
        if (ok) {
            UpdateLauncher.UpdateCallback callback = this.callback;
            ((AppUpdateHandlerViewModel) callback).onAppUpdateAvailable(this.availability);
        } else {
            UpdateLauncher.UpdateCallback callback = this.callback;
            // Throws NullPointerException for a null callback and ClassCastException for one of
            // another type.
            Objects.requireNonNull((AppUpdateHandlerViewModel) callback);
        }
    }

    public UpdateConfirmationConsumer(UpdateLauncher.UpdateCallback callback, PlayStoreUpdateAvailability availability) {
        this.callback = callback;
        this.availability = availability;
    }
}
