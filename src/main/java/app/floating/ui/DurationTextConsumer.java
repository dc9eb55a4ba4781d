/*
 * Writes a fixed duration, formatted by DurationFormatter, into whichever TextView it receives.
 */
package app.floating.ui;

import android.widget.TextView;

import java.util.function.Consumer;

import app.home.DurationFormatter;

public final class DurationTextConsumer implements Consumer<TextView> {

    /**
     * The raw value is passed unchanged to the formatter, so its unit is whatever that formatter
     * expects.
     */
    public final long duration;

    public DurationTextConsumer(long duration) {
        this.duration = duration;
    }

    @Override
    public void accept(TextView durationView) {
        durationView.setText(DurationFormatter.formatDuration(duration));
    }
}
