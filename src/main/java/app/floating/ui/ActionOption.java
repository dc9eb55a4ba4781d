/*
 * Offers three choices as preference entries, each pairing a numeric code with a string resource.
 * The stored value is the code as text and the label is the localized string.
 */
package app.floating.ui;

import android.content.Context;

import com.tools.screenshot.R;

import app.prefs.PrefKeySource;

public enum ActionOption implements PrefKeySource {

    ASK_ME(0, R.string.ask_me),
    RECORD(1, R.string.record),
    SCREENSHOT(2, R.string.screenshot);

    public final int code;
    public final int labelId;

    ActionOption(int code, int labelId) {
        this.code = code;
        this.labelId = labelId;
    }

    @Override
    public String getValue(Context context) {
        // The value is the decimal code, so SCREENSHOT stores "2". The context is not used here.
        return String.valueOf(code);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(labelId);
    }
}
