/*
 * Edit-text preference for the watermark text that shows a default string whenever the stored text
 * is empty. getText and the summary both go through resolveText, which the text view model's
 * buildOverlay also uses.
 */
package com.tools.screenshot.screenrecorder.tools.watermark.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public class TextWatermarkTextPreference extends EditTextPreference
{

   
    public TextWatermarkTextPreference(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
    }

    public TextWatermarkTextPreference(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    public TextWatermarkTextPreference(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public TextWatermarkTextPreference(Context context)
    {
        super(context);
    }
    
    @Override
    public String getText() {
    	String s = super.getText();
        // Callers get the default string in place of a stored value that is null or empty.
        return resolveText(getContext(), s);
    }
    
    @Override
    public void setText(String s) {
		// The raw value is what gets stored, even when it is empty; only the summary shows the
		// resolved text.
		super.setText(s);
		setSummary(resolveText(getContext(), s));
    }
    
    // Falls back to the default watermark text when nothing has been entered
    public static String resolveText(Context context, String s)
    {
        String s1;
        if(s != null && !s.isEmpty())
            s1 = s;
        else
            s1 = context.getString(com.tools.screenshot.R.string.watermark);
        return s1;
    }
}
