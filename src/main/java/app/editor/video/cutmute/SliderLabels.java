/*
 * One shared instance; each thumb value goes unchanged to TimeLabelFormatter's instance, whose
 * string is used as the label.
 */
package app.editor.video.cutmute;

import com.google.android.material.slider.LabelFormatter;

/**
 * Labels the range slider's thumbs with the time, as TimeLabelFormatter does.
 */
public final class SliderLabels implements LabelFormatter {
    public static final SliderLabels INSTANCE = new SliderLabels();

    @Override
    public String getFormattedValue(float value) {
        return TimeLabelFormatter.INSTANCE.getFormattedValue(value);
    }
}
