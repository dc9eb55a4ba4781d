/*
 * Binds a two-thumb Material RangeSlider to a Player. On bind it gets a seek listener, and when
 * the duration is known it is rescaled to whole seconds. Completion, playing-state and seek events
 * go to PlayerActions.
 */
package app.player.controls;

import app.player.Player;
import app.player.PlayerActions;

import com.google.android.material.slider.RangeSlider;

import java.util.concurrent.TimeUnit;

public class RangeSliderControls implements PlayerControls {

    public final RangeSlider slider;

    public RangeSliderControls(RangeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void bindControls(Player controls) {

        RangeSlider baseSlider = slider;
        baseSlider.addOnChangeListener(
                new RangeSliderSeekListener(controls)
        );
    }

    @Override
    public void onPlaybackCompleted() {
        PlayerActions.notifyEnded(this);
    }

    @Override
    public void onDurationKnown(long durationMs) {

        // Set to at least 1 so the range is never empty. A 400 ms clip gives toSeconds 0, so
        // valueTo becomes 1.
        long maxSeconds = Math.max(
                1,
                TimeUnit.MILLISECONDS.toSeconds(durationMs)
        );

        slider.setValueFrom(0);
        slider.setValueTo(maxSeconds);
        slider.setStepSize(1);
        // Resets the thumbs to span the whole clip, from 0 to the last whole second. This runs
        // after the range and step are set, so the new values fall within them.
        slider.setValues(0f, (float) maxSeconds);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerActions.notifyFlag(this, playing);
    }

    @Override
    public void seek(long durationMs) {

        PlayerActions.notifySeek(this, durationMs);
    }
}
