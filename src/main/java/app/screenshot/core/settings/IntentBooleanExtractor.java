/*
 * Singleton function that reads back the flag LanguageChangeListener puts into the settings
 * screen's result Intent.
 */
package app.screenshot.core.settings;

import android.content.Intent;

import java.util.function.Function;

/**
 * Reads from the settings screen's result whether the app's language was changed.
 */
public final class IntentBooleanExtractor implements Function<Intent, Boolean> {

    public static final IntentBooleanExtractor INSTANCE = new IntentBooleanExtractor();
    public static final String EXTRA_LANGUAGE_CHANGED = "language_changed";

    @Override
    public Boolean apply(Intent intent) {
        // A missing extra reads as false, so a result Intent without it counts as no language
        // change.
        return intent.getBooleanExtra(EXTRA_LANGUAGE_CHANGED, false);
    }
}
