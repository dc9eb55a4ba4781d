/*
 * Maps an accepted shortcut id to the intent that toggles a capture feature in the service.
 */
package app.shortcut.handler;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel;

import java.util.function.Function;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutIntentFunction implements Function<String, Intent> {

    public final ShortcutClickHandlerViewModel viewModel;

    @Override
    public Intent apply(String id) {
        Intent intent;
        // For example "startStopRecoding" gives a CaptureService intent with
        // ACTION_TOGGLE_SCREEN_RECORDER, while "startStopService", the only other id let through
        // upstream, takes the else branch.
        if ("startStopRecoding".equals(id)) {
            intent = new Intent(viewModel.intentFactory.context, CaptureService.class).setAction("ACTION_TOGGLE_SCREEN_RECORDER");
        } else {
            intent = viewModel.intentFactory.toggleCaptureServiceIntent();
        }
        return intent;
    }
}
