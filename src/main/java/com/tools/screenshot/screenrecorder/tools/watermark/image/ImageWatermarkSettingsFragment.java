/*
 * Settings screen for the image watermark. It loads its preferences from XML, attaches a click
 * listener to the image entry, and handles the returned pick result off the main thread. The
 * result goes into a background ImageWatermarkLoadTask, and the task's outcome is forwarded to the
 * view model through ResultForwarder. The remaining overrides supply the request code, title, tool
 * key and view model class that the shared watermark settings base class asks for.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import watermark.image.ImageWatermarkLoadTask;
import watermark.image.ImageWatermarkPickClickListener;
import app.lifecycle2.ResultForwarder;

public class ImageWatermarkSettingsFragment extends Hilt_ImageWatermarkSettingsFragment
    implements SharedPreferences.OnSharedPreferenceChangeListener
{

    public static final int WATERMARK_TYPE = 0;

    public ImageWatermarkSettingsFragment()
    {
    }

    @Override
    public int getRequestCode()
    {
        return 201;
    }

    @Override
    public String getToolTitle()
    {
        return "image";
    }

    @Override
    public Class<ImageWatermarkSettingsViewModel> getViewModelClass()
    {
        return ImageWatermarkSettingsViewModel.class;
    }

    @Override
    public boolean isPreferenceRelevant(String s)
    {
        // Only the transparency and size keys count here; s must be non-null because it is
        // dereferenced.
        return s.equals(getString(com.tools.screenshot.R.string.pref_key_watermark_image_transparency))
                || s.equals(getString(com.tools.screenshot.R.string.pref_key_watermark_image_size));
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        // Only request code 300 is handled here; every other code goes to the base class.
        if(300 != i) {
            super.onActivityResult(i, j, intent);
            return;
        } else {
        	// viewModel comes from the base class and is an ImageWatermarkSettingsViewModel,
        	// because getViewModelClass names that type.
        	ImageWatermarkSettingsViewModel imagewatermarksettingsviewmodel = (ImageWatermarkSettingsViewModel)viewModel;
            bolts.Task.callInBackground(new ImageWatermarkLoadTask(imagewatermarksettingsviewmodel, j, intent))
                    .continueWith(new ResultForwarder(imagewatermarksettingsviewmodel));
            return;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // super.onCreate must run first, because it calls onCreatePreferences; the image
        // preference exists only after the XML has been loaded.
        requirePreferenceById(com.tools.screenshot.R.string.pref_key_watermark_image).setOnPreferenceClickListener(new ImageWatermarkPickClickListener(this));
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s)
    {
        setPreferencesFromResource(com.tools.screenshot.R.xml.preferences_watermark_image, s);
    }

    @Override
    public String getToolId() {
		return "pref_rec_tool_watermark_image_enabled";
	}
	
}
