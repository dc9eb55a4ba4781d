/*
 * Opens a color picker dialog for a text watermark preference. It starts from the stored color and
 * saves the new one through ColorPickerOkListener when OK is pressed.
 */
package watermark.text;

import android.view.LayoutInflater;

import androidx.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

public final class TextWatermarkPickClickListener implements Preference.OnPreferenceClickListener {

    public final TextWatermarkSettingsFragment fragment;

    public TextWatermarkPickClickListener(TextWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The view is inflated with no parent because the dialog hosts it.
        ColorPickerView colorPickerView =  (ColorPickerView)
                LayoutInflater.from(preference.getContext()).inflate(R.layout.color_picker, null);
        // When no color is stored under the key yet, indigo 500 is the starting color.
        colorPickerView.setInitialColor(
                fragment.preferences.getInt(
                        preference.getKey(),
                        androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.indigo_500)));
        AlertDialog.Builder builder = new AlertDialog.Builder(preference.getContext());
        // the color picker becomes the dialog's content view
        builder.setView(colorPickerView);
        builder.setPositiveButton(android.R.string.ok,
                new ColorPickerOkListener(fragment, colorPickerView, preference));
        // A null listener means Cancel only closes the dialog and saves nothing.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
        // Returning true marks the click as handled.
        return true;
    }
}
