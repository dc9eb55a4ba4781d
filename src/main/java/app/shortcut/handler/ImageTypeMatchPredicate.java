/*
 * Predicate that reports whether the current intent event carries an image MIME type, as judged by
 * the view model.
 */
package app.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import app.mvi.IntentEvent;

import java.util.function.Predicate;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ImageTypeMatchPredicate implements Predicate<String> {

    public final ShortcutClickHandlerViewModel viewModel;
    public final IntentEvent state;

    @Override
    public boolean test(String type) {
        return viewModel.hasMimeType(state, "image/*");
    }
}
