/*
 * Builds the floating overlay that shows the text watermark. buildOverlay inflates a TextView and
 * sets its text, size and color from the stored preferences. It then configures a
 * FloatingViewHolder whose position and size are locked and which has no close or move listener.
 * createWindowView calls it with the context and preferences passed to the constructor.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tools.screenshot.R;

import watermark.settings.WatermarkViewModel;
import app.floating.FloatingViewHolder;
import app.prefs.PrefsStore;

public class TextWatermarkSettingsViewModel extends WatermarkViewModel
{
    @SuppressLint({"StaticFieldLeak"})
    public final Context context;
    public final PrefsStore preferences;
    
    public TextWatermarkSettingsViewModel(Context context, PrefsStore preferences)
    {
        super();
        this.context = context;
        this.preferences = preferences;
    }

    public static FloatingViewHolder buildOverlay(Context context, PrefsStore preferences)
    {
        TextView textview = (TextView)LayoutInflater.from(context).inflate(R.layout.watermark_text, null);
        // Missing or empty text becomes the default watermark string through resolveText.
        textview.setText(TextWatermarkTextPreference.resolveText(context, preferences.getString(preferences.context.getString(R.string.pref_key_watermark_text), "")));
        // The text size defaults to 20, and the color defaults to the indigo_500 resource.
        textview.setTextSize(2, preferences.getInt(preferences.context.getString(R.string.pref_key_watermark_text_size), 20));
        textview.setTextColor(preferences.getInt(preferences.context.getString(R.string.pref_key_watermark_text_color), ContextCompat.getColor(context, R.color.indigo_500)));
        
        FloatingViewHolder.FloatingViewBuilder floatingviewbuilder = new FloatingViewHolder.FloatingViewBuilder(context);
        floatingviewbuilder.view = textview;
        // Uses its own position key, separate from the image overlay's; unlike the image overlay,
        // no explicit size or gravity is set here.
        floatingviewbuilder.positionKey = "pref_watermark_text_pos";
        floatingviewbuilder.lockedPosition = true;
        floatingviewbuilder.lockedSize = true;
        floatingviewbuilder.closeListener = null;
        floatingviewbuilder.moveListener = null;
        
        return floatingviewbuilder.build();
    }

    @Override
    public FloatingViewHolder createWindowView()
    {
        return buildOverlay(context, preferences);
    }
}
