/*
 * Formats slider values as duration labels.
 */
package app.player2;

import app.home.DurationFormatter;

import com.google.android.material.slider.LabelFormatter;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class ProgressLabelFormatter implements LabelFormatter {
    public static final ProgressLabelFormatter INSTANCE = new ProgressLabelFormatter();

    @Override
    public final String getFormattedValue(float f) {
        int i = VideoPlayerFragment.REQUEST_CODE;
        // The float is truncated toward zero before formatting, so 1500.9f is passed on as 1500.
        return DurationFormatter.formatDuration(Float.valueOf(f).longValue());
    }
}
