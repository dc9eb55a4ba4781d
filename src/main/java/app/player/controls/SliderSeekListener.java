/*
 * Seeks the Player when the user moves a Slider, turning the slider's seconds into milliseconds.
 * The fromUser check ignores changes made in code, such as those from SliderControls.seek, so they
 * are not sent back as seeks.
 */
package app.player.controls;

import app.player.Player;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import java.util.concurrent.TimeUnit;

public final class SliderSeekListener implements Slider.OnChangeListener {

    public final Player controls;

    public SliderSeekListener(Player controls) {
        this.controls = controls;
    }

    @Override
    public void onValueChange(@NonNull Slider object, float value, boolean fromUser) {
        Slider slider = (Slider) object;
        if (fromUser) {
            controls.seekTo(TimeUnit.SECONDS.toMillis((long) value));
        }
    }
}
