/*
 * Forwards a new red value to the color picker preview, pairing it with the current opacity, green
 * and blue slider positions.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import androidx.core.util.Consumer;

public final class ColorPickerRedListener implements Consumer<Integer> {

  public final ColorPickerView picker;

  public ColorPickerRedListener(ColorPickerView picker) {
    this.picker = picker;
  }

  @Override
  public final void accept(Integer value) {
    final ColorPickerView picker = this.picker;
    // Slots run opacity, red, green, blue; the incoming value takes the second one, and the others
    // come from the sliders.
    picker.updatePreviewColor(
      picker.opacitySlider.getProgress(),
      value,
      picker.greenSlider.getProgress(),
      picker.blueSlider.getProgress()
    );
  }
}
