/*
 * Adds nothing to AppSettings and only passes the context up.
 */
package app.screen.core.preference;

import android.content.Context;

import app.settings.AppSettings;

/**
 * The settings the slider's view model is given, under the name it uses.
 */
public class SliderSettings extends AppSettings {

    public SliderSettings(Context context) {
        super(context);
    }
}
