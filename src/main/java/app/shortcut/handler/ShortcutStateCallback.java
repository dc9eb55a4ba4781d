/*
 * Continuation that decides the follow-up view action once the service-intent task has finished. A
 * non-null result becomes a StartServiceConsumer event; a null result means the event is checked
 * as a pick request, first for images and then for videos. If neither matches, the unknown-error
 * handler is posted. Each outcome posts exactly one event to viewModel.events for the activity to
 * bind.
 */
package app.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import bolts.Continuation;
import bolts.Task;

import app.mvi.IntentEvent;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutStateCallback implements Continuation {

    public final ShortcutClickHandlerViewModel viewModel;
    public final IntentEvent state;

    @Override
    public Object then(Task intentSupplier) {

        // no service intent for this shortcut: look for a pick request instead
        if (intentSupplier.getResult() == null) {
            if (state
                .getIntent()
                .map(Intent::getAction)
                .filter(PickIntentPredicate.INSTANCE)
                .filter(new ImageTypeMatchPredicate(viewModel, state))
                .isPresent()
            ) {
                viewModel.events.post(ShowImagePickerAction.INSTANCE);
            } else if (state
                .getIntent()
                .map(Intent::getAction)
                .filter(PickActionPredicate.INSTANCE)
                .filter(new VideoTypeMatchPredicate(viewModel, state))
                .isPresent()
            ) {
                // Reached only when the image test failed, with a PICK action and a "video/mp4"
                // type.
                viewModel.events.post(ShowVideoPickerAction.INSTANCE);
            } else {
                viewModel.events.post(UnknownErrorHandler.INSTANCE);
            }
        } else {

            // The task itself is passed, and the consumer reads its result when it is bound.
            viewModel.events.post(new StartServiceConsumer(intentSupplier));
        }

        // Nothing downstream uses the continuation's result, so null is returned.
        return null;
    }
}
