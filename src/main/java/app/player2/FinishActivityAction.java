package app.player2;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class FinishActivityAction implements ViewStateHandler {
    public static final FinishActivityAction INSTANCE = new FinishActivityAction();

    @Override
    public final void bind(ViewStateView vsv) {
        // The view must be a VideoPlayerFragment or the cast throws; finish() is called on requireActivity()'s
        // result.
        VideoPlayerFragment fragment = (VideoPlayerFragment) (VideoPlayerHost) vsv;
        fragment.requireActivity().finish();
    }
}
