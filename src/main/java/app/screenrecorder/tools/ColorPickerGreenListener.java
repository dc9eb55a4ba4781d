/*
 * Forwards a new green value to the color picker preview, pairing it with the current opacity, red
 * and blue slider positions.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import androidx.core.util.Consumer;

public final class ColorPickerGreenListener implements Consumer<Integer> {

  public final ColorPickerView picker;

  public ColorPickerGreenListener(ColorPickerView picker) {
    this.picker = picker;
  }

  @Override
  public final void accept(Integer value) {
    final ColorPickerView picker = this.picker;
    // Slots run opacity, red, green, blue; the incoming value takes the third one, and the others
    // come from the sliders.
    picker.updatePreviewColor(
      picker.opacitySlider.getProgress(),
      picker.redSlider.getProgress(),
      value,
      picker.blueSlider.getProgress()
    );
  }
}
