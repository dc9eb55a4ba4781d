/*
 * Settings screen for the text watermark. It loads its preferences from XML and attaches a click
 * listener to the text color entry. The remaining overrides give the shared watermark settings
 * base class its request code, title, tool key and the view model class to build.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.os.Bundle;

import watermark.text.TextWatermarkPickClickListener;
import app.prefs.PrefsStore;

public class TextWatermarkSettingsFragment extends Hilt_TextWatermarkSettingsFragment
{

    public static final int WATERMARK_TYPE = 0;
    public PrefsStore preferences;

    public TextWatermarkSettingsFragment()
    {
    }


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // This runs after super.onCreate, which calls onCreatePreferences, so the color preference
        // exists when it is looked up.
        requirePreferenceById(com.tools.screenshot.R.string.pref_key_watermark_text_color).setOnPreferenceClickListener(new TextWatermarkPickClickListener(this));
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s)
    {
        setPreferencesFromResource(com.tools.screenshot.R.xml.preferences_watermark_text, s);
    }


    @Override
    public String getToolId() {
		return "pref_rec_tool_watermark_text_enabled";
	}

   
	@Override
	public int getRequestCode() {
		return 202;
	}

	@Override
	public String getToolTitle() {
		return "text";
	}

	@Override
	public Class<TextWatermarkSettingsViewModel> getViewModelClass() {
		return TextWatermarkSettingsViewModel.class;
	}

    @Override
    public boolean isPreferenceRelevant(String s) {
    	// The color, text and size keys are the only ones that count; s must be non-null.
    	return s.equals(getString(com.tools.screenshot.R.string.pref_key_watermark_text_color))
    	        || s.equals(getString(com.tools.screenshot.R.string.pref_key_watermark_text))
    	        || s.equals(getString(com.tools.screenshot.R.string.pref_key_watermark_text_size));
	}

}
