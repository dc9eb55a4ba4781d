/*
 * Hands a Uri to the view model's repository for playback.
 */
package app.player2;

import android.net.Uri;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Function;

public final class UriPlayFunction implements Function {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        VideoPlayerViewModel viewModel = this.viewModel;
        Uri uri = (Uri) obj;
        viewModel.repository.play(uri);
        // TRUE is returned unconditionally, so callers learn only that play was called, not
        // whether it succeeded.
        return Boolean.TRUE;
    }

    public UriPlayFunction(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
