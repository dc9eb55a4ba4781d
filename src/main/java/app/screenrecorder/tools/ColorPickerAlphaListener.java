/*
 * Forwards a new opacity value to the color picker preview, pairing it with the current red, green
 * and blue slider positions.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import androidx.core.util.Consumer;

public final class ColorPickerAlphaListener implements Consumer<Integer> {

  public final ColorPickerView picker;

  public ColorPickerAlphaListener(ColorPickerView picker) {
    this.picker = picker;
  }

  @Override
  public final void accept(Integer value) {
    final ColorPickerView picker = this.picker;
    // Slots run opacity, red, green, blue; the incoming value takes the first one, and the others
    // come from the sliders.
    picker.updatePreviewColor(
      value,
      picker.redSlider.getProgress(),
      picker.greenSlider.getProgress(),
      picker.blueSlider.getProgress()
    );
  }
}
