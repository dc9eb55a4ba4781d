/*
 * View action that snaps a position to the nearest multiple of
 * MediaPlayerViewModel.SEEK_STEP_MILLIS, then calls the view's seek with the result.
 */
package app.player.ui;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import ab.android.media.player.ui.MediaPlayerViewModel;

import timber.log.Timber;

public final class SeekRoundedAction implements ViewStateHandler {
    public final long position;

    public SeekRoundedAction(long position) {
        this.position = position;
    }

    @Override
    public void bind(ViewStateView viewStateView) {
        long millis = position;
        PlayerView view = (PlayerView) viewStateView;
        // round the position to the nearest multiple of the step
        int step = MediaPlayerViewModel.SEEK_STEP_MILLIS;
        double nextMultiple = (int) (millis / step + 1) * step;
        // With a step of 1000: 2600 gives a next multiple of 3000, and since the gap of 400 is
        // below 500, the result is 3000. For 2400 the gap is 600, giving 2000. An exact half, such
        // as 2500, rounds down.
        long rounded = (long) (nextMultiple - millis < step / 2 ? nextMultiple : nextMultiple - step);
        long multipleOf1000 = rounded;
        Timber.d("millis=%d multipleOf1000=%d", millis, multipleOf1000);
        view.seek(multipleOf1000);
    }
}
