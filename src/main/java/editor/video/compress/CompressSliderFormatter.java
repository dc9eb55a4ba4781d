/*
 * Slider label formatter that renders the slider's value with the fragment's formatPercent, the
 * same formatting the quality and slider listeners use for the value text.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import com.google.android.material.slider.LabelFormatter;

public final class CompressSliderFormatter
implements LabelFormatter {
    public final CompressVideoFragment fragment;

    public CompressSliderFormatter(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getFormattedValue(float f) {
        return this.fragment.formatPercent(f);
    }

}
