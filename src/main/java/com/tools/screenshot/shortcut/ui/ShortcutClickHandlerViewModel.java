package com.tools.screenshot.shortcut.ui;

import android.content.Intent;

import app.mvi.Event;
import app.mvi.IntentEvent;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;
import app.screen.core.settings.Settings;
import app.screen.core.shortcut.ui.MimeTypeMatcher;
import app.screen.core.shortcut.ui.ResolveIntentCallback;
import app.screen.core.shortcut.ui.ResolveIntentTask;
import app.screen.core.shortcut.ui.ShortcutClickHandler;

public class ShortcutClickHandlerViewModel extends ViewStateViewModel<Void, ShortcutClickHandler> {

    public final Settings settings;

    public ShortcutClickHandlerViewModel(Settings settings) {
        this.settings = settings;
    }

    @Override
    public <E extends Event> void sendEvent(E event) {
        super.sendEvent(event);
        // Type 1 marks an intent event; only it starts resolution, after the base class has
        // handled the event.
        if (event.type == 1) {
            IntentEvent intentEvent = (IntentEvent) event;
            CallableTask
                    .ofExecutor(executor, new ResolveIntentTask(this, intentEvent))
                    .then(new ResolveIntentCallback(this, intentEvent));
        }
    }

    /**
     * Returns false when there is no intent or the intent has no type.
     */
    public final boolean hasMimeType(IntentEvent event, String mimeType) {
        return (Boolean) event.getIntent()
                .map(Intent::getType)
                .map(new MimeTypeMatcher(mimeType))
                .orElse(Boolean.FALSE);
    }
}
