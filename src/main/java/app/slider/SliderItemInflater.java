/*
 * Inflates the media slider item binding against the given parent without attaching it, so the
 * parent only supplies layout parameters and the caller adds the view where it belongs.
 */
package app.slider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.MediaSliderItemBinding;

import java.util.function.BiFunction;

public final class SliderItemInflater implements BiFunction<LayoutInflater, ViewGroup, MediaSliderItemBinding> {
    public static final SliderItemInflater INSTANCE = new SliderItemInflater();

    @Override
    public MediaSliderItemBinding apply(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return MediaSliderItemBinding.inflate(layoutInflater, viewGroup, false);
    }
}
