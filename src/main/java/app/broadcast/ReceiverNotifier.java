/*
 * Consumer that reacts to one broadcast by calling onBroadcast on the observer's service
 * controller; the held intent is not passed along.
 */
package app.broadcast;

import android.content.Intent;

import app.capture.component.ReceiverComponent;

import java.util.function.Consumer;

public final class ReceiverNotifier implements Consumer {

    public final Intent intent;

    public ReceiverNotifier(Intent intent) {
        this.intent = intent;
    }

    /**
     * The observer must be a ReceiverComponent.ReceiverObserver, otherwise a ClassCastException is
     * thrown.
     */
    @Override
    public final void accept(Object observer) {
        ((ReceiverComponent.ReceiverObserver) observer).service.controller.onBroadcast();
    }
}
