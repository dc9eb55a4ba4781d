/*
 * Forwards a new blue value to the color picker preview, pairing it with the current opacity, red
 * and green slider positions.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import androidx.core.util.Consumer;

public final class ColorPickerBlueListener implements Consumer<Integer> {

  public final ColorPickerView picker;

  public ColorPickerBlueListener(ColorPickerView picker) {
    this.picker = picker;
  }

  @Override
  public final void accept(Integer value) {
    final ColorPickerView picker = this.picker;
    // Slots run opacity, red, green, blue; the incoming value takes the last one, and the others
    // come from the sliders.
    picker.updatePreviewColor(
      picker.opacitySlider.getProgress(),
      picker.redSlider.getProgress(),
      picker.greenSlider.getProgress(),
      value
    );
  }
}
