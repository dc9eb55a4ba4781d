package watermark.text;

import android.view.LayoutInflater;

import androidx.preference.Preference;

import c.b.c.i_2;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;

/**
 * Shows a color picker dialog for the clicked preference; OK stores the color and cancel discards
 * it.
 */
public final class TextWatermarkPickClickListener implements Preference.OnPreferenceClickListener {

    public final TextWatermarkSettingsFragment fragment;

    public TextWatermarkPickClickListener(TextWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        ColorPickerView colorPickerView =  (ColorPickerView)
                LayoutInflater.from(preference.n).inflate(R.layout.color_picker, null);
        // Starts from the color stored under the preference's key, defaulting to indigo when none
        // is stored.
        colorPickerView.setInitialColor(
                fragment.preferences.getInt(
                        preference.y,
                        c.i.d.a_2.b(fragment.w1(), R.color.indigo_500)));
        i_2.a_2 builder = new i_2.a_2(preference.n);
        // the color picker becomes the dialog's content view
        builder.a.s = colorPickerView;
        builder.h(android.R.string.ok,
                new ColorPickerOkListener(fragment, colorPickerView, preference));
        builder.e(android.R.string.cancel, null);
        builder.a().show();
        return true;
    }
}
