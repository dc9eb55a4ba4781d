/*
 * Replaces a HomeViewStateV2's FAB state with a recording look: the label is the duration
 * formatted from the start time captured at construction, with a stop icon and the recording
 * color.
 */
package app.home;

import app.cache.image.ResourceImageSource;
import app.cache.text.StringTextSource;

import com.tools.screenshot.R;

import java.util.function.Consumer;

public final class RecordingFabStateSetter implements Consumer {
    public final long startTimeMillis;

    public RecordingFabStateSetter(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void accept(Object value) {
        long startTimeMillis = this.startTimeMillis;
        HomeViewStateV2 homeViewStateV2 = (HomeViewStateV2) value;
        Object fabImageResource = FabViewState.STOP_STATE;
        String formatDuration = DurationFormatter.formatDuration(startTimeMillis);
        // A new FabViewState is built on each call so that its label carries the formatted
        // duration; the shared STOP_STATE is not reused.
        homeViewStateV2.fabViewState = new FabViewState(
                new StringTextSource(formatDuration),
                new ResourceImageSource(R.drawable.ic_stop_black_24dp),
                R.color.recording
        );
    }
}
