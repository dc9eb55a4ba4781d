/*
 * Preference entry for the text watermark tool. It gives the key that turns the tool on, and on a
 * long press it opens WatermarkSettingsActivity for the text watermark.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public class TextWatermarkPreference extends WatermarkPreference
{

    public TextWatermarkPreference(Context context)
    {
        super(context);
    }

    public TextWatermarkPreference(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public TextWatermarkPreference(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    public TextWatermarkPreference(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
    }

    @Override
    public String getToolKey(Context context) {
        // This matches TextWatermarkSettingsFragment.getToolId; the context parameter is not used.
        return "pref_rec_tool_watermark_text_enabled";
    }

    @Override
    public void onLongPressed() {
        // Type 1 selects the text watermark; the image preference sends 0.
        getContext().startActivity((new Intent(getContext(), WatermarkSettingsActivity.class)).putExtra("watermark_type", 1));
    }
}
