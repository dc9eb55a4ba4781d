/*
 * Slider label formatter that truncates a seconds value to a whole number, formats it with
 * DurationFormatter, and logs each label at verbose level.
 */
package app.editor.video.cutmute;

import app.home.DurationFormatter;
import com.google.android.material.slider.LabelFormatter;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

public final class TimeLabelFormatter implements LabelFormatter {
    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

    @Override
    public final String getFormattedValue(float f) {
        int i = CutMuteVideoFragment.INITIAL_POSITION;
        // Float.longValue truncates toward zero, so 59.9 seconds is formatted as 59.
        long longValue = Float.valueOf(f).longValue();
        String formatDuration = DurationFormatter.formatDuration(longValue);
        timber.log.Timber.v("seconds=%d label=%s", new Object[]{longValue, formatDuration});
        return formatDuration;
    }
}
