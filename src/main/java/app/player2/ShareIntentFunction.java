/*
 * Builds a share Intent for a Media, using the view model's context and the SHARE target of
 * IntentPackagePickerActivity.intentForMedia.
 */
package app.player2;

import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.model.Media;
import com.tools.screenshot.player.VideoPlayerViewModel;

import app.ralvotor.IntentShareTarget;

import java.util.function.Function;

public final class ShareIntentFunction implements Function {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        VideoPlayerViewModel viewModel = this.viewModel;
        // The input must be a Media; any other type throws ClassCastException before an intent is
        // built.
        Media media = (Media) obj;
        return IntentPackagePickerActivity.intentForMedia(
            viewModel.context, media, IntentShareTarget.SHARE
        );
    }

    public ShareIntentFunction(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
