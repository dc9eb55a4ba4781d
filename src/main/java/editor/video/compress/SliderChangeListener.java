/*
 * Slider listener that keeps the view model's custom quality percentage in step with the slider
 * and updates the value text for user drags.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener
implements Slider.OnChangeListener {
    public final CompressVideoFragment fragment;

    public SliderChangeListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The stored percentage is the value rounded to the nearest int, for example 49.6 becomes 50.
     */
    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        CompressVideoFragment fragment = this.fragment;
        // Programmatic changes leave the text alone; QualityItemClickListener writes it itself
        // after setting a value.
        if (fromUser) {
            fragment.binding.valueText.setText(fragment.formatPercent(value));
        }
        // Every value, dragged or set, becomes the custom quality's percentage.
        fragment.viewModel.customQualityPercent = Math.round(value);
    }
}
