/*
 * Turns user drags on a RangeSlider into Player seeks and stops playback before each one. Value
 * changes made in code are ignored.
 */
package app.player.controls;

import app.player.Player;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

import java.util.concurrent.TimeUnit;

public final class RangeSliderSeekListener implements RangeSlider.OnChangeListener {

    public final Player controls;

    public RangeSliderSeekListener(Player controls) {
        this.controls = controls;
    }

    @Override
    public void onValueChange(@NonNull RangeSlider object, float value, boolean fromUser) {
        RangeSlider slider = (RangeSlider) object;
        if (fromUser) {
            controls.stop();
            // Either thumb can trigger this. The value is in seconds, truncated, then converted,
            // so 12.7 seeks to 12000 ms.
            controls.seekTo(TimeUnit.SECONDS.toMillis((long) value));
        }
    }
}
