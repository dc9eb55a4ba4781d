/*
 * Keeps a single-thumb Material Slider in step with a Player. On bind it gets a seek listener, and
 * the range is set in whole seconds once the duration is known. Seeks move the thumb, and
 * completion moves it to the end.
 */
package app.player.controls;

import app.player.Player;
import app.player.PlayerActions;

import com.google.android.material.slider.Slider;

import java.util.concurrent.TimeUnit;

public class SliderControls implements PlayerControls {

    public final Slider slider;

    public SliderControls(Slider slider) {
        this.slider = slider;
    }

    @Override
    public void bindControls(Player controls) {

        Slider baseSlider = slider;
        baseSlider.addOnChangeListener(
                new SliderSeekListener(controls)
        );
    }

    @Override
    public void onPlaybackCompleted() {

        // Moves the thumb to the top of the range so the slider shows the end of the clip.
        slider.setValue(slider.getValueTo());
    }

    @Override
    public void onDurationKnown(long durationMs) {

        // Set to at least 1 so valueTo stays above valueFrom, even for media shorter than a
        // second.
        long maxSeconds = Math.max(
                1,
                TimeUnit.MILLISECONDS.toSeconds(durationMs)
        );

        slider.setValueFrom(0);
        slider.setValueTo(maxSeconds);
    }

    @Override
    public void seek(long durationMs) {

        // Milliseconds are truncated to whole seconds, so 59999 ms gives 59.
        long playPosSeconds = TimeUnit.MILLISECONDS.toSeconds(
                durationMs
        );

        float seconds = (float) playPosSeconds;

        // Only positions inside the current range are applied. Any other position is logged as a
        // warning and dropped, and the thumb stays where it was.
        if (seconds >= slider.getValueFrom()
                && seconds <= slider.getValueTo()) {

            slider.setValue(seconds);
        } else {
            timber.log.Timber.w(
                    "Invalid playPosMillis=%d playPosSecs=%d min=%f max=%f",
                    durationMs,
                    playPosSeconds,
                    slider.getValueFrom(),
                    slider.getValueTo()
            );
        }
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerActions.notifyFlag(this, playing);
    }
}
