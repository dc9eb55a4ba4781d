/*
 * The OK-button handler for the text watermark color dialog, which stores the picker's color as an
 * int in the fragment's preferences under the clicked preference's key.
 */
package watermark.text;

import android.content.DialogInterface;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

public final class ColorPickerOkListener implements DialogInterface.OnClickListener {

    public final TextWatermarkSettingsFragment fragment;

    public final ColorPickerView colorPickerView;

    public final Preference preference;

    public ColorPickerOkListener(TextWatermarkSettingsFragment fragment, ColorPickerView colorPickerView,
                                 Preference preference) {
        this.fragment = fragment;
        this.colorPickerView = colorPickerView;
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The color is read when OK is clicked, so it matches the user's final choice, and the
        // Cancel button, which has no listener, never reaches this code.
        int color = this.colorPickerView.getColor();
        fragment.preferences.putInt(preference.getKey(), color);
    }
}
