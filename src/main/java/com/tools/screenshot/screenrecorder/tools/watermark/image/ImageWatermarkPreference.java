/*
 * Preference entry for the image watermark tool. It names the settings key that enables the tool,
 * and on a long press it opens WatermarkSettingsActivity for the image watermark.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.image;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public class ImageWatermarkPreference extends WatermarkPreference
{

    public ImageWatermarkPreference(Context context)
    {
        super(context);
    }

    public ImageWatermarkPreference(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public ImageWatermarkPreference(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    public ImageWatermarkPreference(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
    }

    @Override
    public String getToolKey(Context context)
    {
        // This is the same key that ImageWatermarkSettingsFragment returns from getToolId; the
        // context argument is not used.
        return "pref_rec_tool_watermark_image_enabled";
    }

    @Override
    public void onLongPressed()
    {
        // Type 0 is the value ImageWatermarkSettingsFragment.WATERMARK_TYPE holds; the text
        // preference sends 1.
        getContext().startActivity((new Intent(getContext(), WatermarkSettingsActivity.class)).putExtra("watermark_type", 0));
    }
}
