/*
 * Handles a delete action on a screenshot notification by first cancelling a notification through
 * the receiver's canceller, then deleting the intent's data URI through the receiver's deleter,
 * and always returns null.
 */
package app.screenshot.capture;

import android.content.Intent;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class DeleteUriTask implements Callable {
    public final DeleteUriNotificationActionReceiver receiver;
    public final Intent intent;

    public DeleteUriTask(DeleteUriNotificationActionReceiver receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        DeleteUriNotificationActionReceiver receiver = this.receiver;
        Intent intent = this.intent;
        receiver.notificationCanceller.cancel();
        // A null intent or an intent without data skips deletion, but the cancel above has already
        // run by then.
        Optional.ofNullable(intent).flatMap(IntentDataExtractor.INSTANCE).ifPresent(receiver.uriDeleter::delete);
        return null;
    }
}
