/*
 * Predicate that reports whether the current intent event carries a video type, as judged by the
 * view model.
 */
package app.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import app.mvi.IntentEvent;

import java.util.function.Predicate;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class VideoTypeMatchPredicate implements Predicate<String> {

    public final ShortcutClickHandlerViewModel viewModel;
    public final IntentEvent state;

    @Override
    public boolean test(String type) {
        // The passed string is not consulted; the answer comes from viewModel.hasMimeType with
        // "video/mp4".
        return viewModel.hasMimeType(state, "video/mp4");
    }
}
