/*
 * Shows a playback position in a TextView, using text from a formatter the caller supplies. The
 * label is written only when the duration becomes known, where it is reset to position zero, and
 * on each seek. End and playing-state events go to PlayerActions instead.
 */
package app.player.controls;

import app.player.Player;
import app.player.PlayerActions;

import android.widget.TextView;

import java.util.function.Function;

public class FormattedLabelControls implements PlayerControls {

    public final TextView label;
    /**
     * Turns a position in milliseconds into label text. It is called with 0 from onDurationKnown
     * and with the requested position from seek, so every label update goes through it.
     */
    public final Function<Long, java.lang.CharSequence> formatter;

    public FormattedLabelControls(
            TextView label,
            Function<Long, java.lang.CharSequence> formatter
    ) {
        this.label = label;
        this.formatter = formatter;
    }

    @Override
    public void bindControls(Player controls) {
        // nowhere to attach
        // as this is a label
    }

    @Override
    public void onPlaybackCompleted() {
        PlayerActions.notifyEnded(this);
    }

    @Override
    public void onDurationKnown(long durationMs) {

        CharSequence playPosText = formatter.apply(
                0L
        );

        label.setText(playPosText);
    }

    @Override
    public void seek(long durationMs) {

        CharSequence playPosText = formatter.apply(durationMs);

        label.setText(playPosText);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerActions.notifyFlag(this, playing);
    }
}
