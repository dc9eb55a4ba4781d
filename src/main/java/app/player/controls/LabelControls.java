/*
 * Fills a TextView with the duration, formatted by DurationFormatter.formatSeconds, once it
 * becomes known. Completion, seek and playing-state events go to PlayerActions.
 */
package app.player.controls;

import app.home.DurationFormatter;
import app.player.Player;
import app.player.PlayerActions;

import android.widget.TextView;

import java.util.function.Function;

public class LabelControls implements PlayerControls {

    public final TextView label;

    public LabelControls(
            TextView label,
            Function<Long, java.lang.CharSequence> formatter
    ) {
        this.label = label;
    }

    /**
     * Attaches nothing, because the label only displays text and takes no input.
     */
    @Override
    public void bindControls(Player controls) {

    }

    @Override
    public void onPlaybackCompleted() {
        PlayerActions.notifyEnded(this);
    }

    @Override
    public void onDurationKnown(long durationMs) {

        // The label is set only here, so seeks and completion never change its text.
        CharSequence playPosText = DurationFormatter.formatSeconds(durationMs);

        label.setText(playPosText);
    }

    @Override
    public void seek(long durationMs) {

        PlayerActions.notifySeek(this, durationMs);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerActions.notifyFlag(this, playing);
    }
}
