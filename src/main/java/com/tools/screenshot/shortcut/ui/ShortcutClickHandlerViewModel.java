/*
 * View model for the shortcut activity. It processes the launching intent off the main thread:
 * sendEvent recognises an intent event, runs a callable on the executor and chains a state
 * callback. Both steps are given this view model and the event. Results for the activity go
 * through Events.post, which places a handler on the viewAction LiveData.
 */
package com.tools.screenshot.shortcut.ui;

import android.content.Intent;

import app.mvi.Event;
import app.mvi.IntentEvent;
import app.mvi.ViewStateViewModel;
import app.mvi.ViewStateHandler;
import app.thread.task.CallableTask;
import app.service.capture.CaptureServiceIntentFactory;
import app.shortcut.handler.StringEqualsFunction;
import app.shortcut.handler.ShortcutStateCallback;
import app.shortcut.handler.ShortcutIntentCallable;
import app.screen.core.shortcut.ui.ShortcutClickHandler;

public class ShortcutClickHandlerViewModel extends ViewStateViewModel<Void, ShortcutClickHandler> {

    /**
     * settings and intentFactory both refer to the single constructor argument.
     */
    public final CaptureServiceIntentFactory settings;
    /** The same factory, under the handlers' name. */
    public final CaptureServiceIntentFactory intentFactory;
    /** Posts one-shot actions to the activity. */
    public final Events events = new Events();

    public ShortcutClickHandlerViewModel(CaptureServiceIntentFactory settings) {
        this.settings = settings;
        this.intentFactory = settings;
    }

    @Override
    public <E extends Event> void sendEvent(E event) {
        super.sendEvent(event);
        // Only type 1 is cast to IntentEvent and processed; every event still reaches the base
        // class first.
        if (event.type == 1) {
            IntentEvent intentEvent = (IntentEvent) event;
            CallableTask
                    .ofExecutor(executor, new ShortcutIntentCallable(this, intentEvent))
                    .then(new ShortcutStateCallback(this, intentEvent));
        }
    }

    public final boolean hasMimeType(IntentEvent event, String mimeType) {
        // Returns FALSE when the event has no intent or the intent has no MIME type, because a
        // null from getType leaves the Optional empty. Otherwise it returns whatever
        // StringEqualsFunction gives for that type.
        return (Boolean) event.getIntent()
                .map(Intent::getType)
                .map(new StringEqualsFunction(mimeType))
                .orElse(Boolean.FALSE);
    }

    /** Hands an action for the shortcut activity to the single-event stream. */
    public final class Events {
        public void post(ViewStateHandler<Void, ? super ShortcutClickHandler> action) {
            // postValue may be called from a worker thread and delivers on the main thread. The
            // bind method reference is posted, not the action object itself.
            viewAction.postValue(action::bind);
        }
    }
}
