/*
 * Builds the service intent for a shortcut event, or null when the event needs no service.
 */
package app.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import app.mvi.IntentEvent;

import java.util.concurrent.Callable;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutIntentCallable implements Callable<Intent> {

    public final ShortcutClickHandlerViewModel viewModel;
    public final IntentEvent state;

    @Override
    public Intent call() {
        // Chain: intent, then its shortcutId, kept only for "startStopRecoding" or
        // "startStopService", then mapped to a service intent; any missing step gives null.
        return state
            .getIntent()
            .map(ShortcutIdFunction.INSTANCE)
            .filter(StartStopActionPredicate.INSTANCE)
            .map(new ShortcutIntentFunction(viewModel))
            .orElse(null);
    }
}
