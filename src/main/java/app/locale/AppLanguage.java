/*
 * Lists the languages the app can be shown in, each as a language code with an optional region;
 * AUTO has neither and uses the device's locale. toLocale builds the Locale, getName shows it in
 * its own language, and both PrefKeySource getters return that name.
 */
package app.locale;

import android.content.Context;
import android.content.res.Resources;

import com.tools.screenshot.R;

import app.prefs.PrefKeySource;

import java.util.Locale;

/**
 * The languages the app can be shown in; AUTO follows the device. The stored value is the name.
 */
public enum AppLanguage implements PrefKeySource {

    AUTO(null, null),
    ENGLISH("en", null),
    GERMAN("de", null),
    SPANISH("es", null),
    FRENCH("fr", null),
    PORTUGUESE("pt", null),
    RUSSIAN("ru", null),
    CHINESE_SIMPLIFIED("zh", Region.CHINA),
    CHINESE_TRADITIONAL("zh", Region.TAIWAN);

    public final String language;
    public final Region region;

    AppLanguage(String language, Region region) {
        this.language = language;
        this.region = region;
    }

    /** The locale to show the app in; AUTO gives the device's. */
    public Locale toLocale() {
        // Only AUTO has a null language. It takes the first locale of the system configuration,
        // not the app's own configuration.
        if (language == null) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        // The region is what separates the two Chinese entries, which share "zh"; for example,
        // CHINESE_TRADITIONAL gives new Locale("zh", Region.TAIWAN.code).
        return region == null ? new Locale(language) : new Locale(language, region.code);
    }

    /** The language's name in itself, or "Auto" in the app's language. */
    public String getName(Context context) {
        if (language == null) {
            return context.getString(R.string.language_auto);
        }
        Locale locale = toLocale();
        // The locale is shown in its own language, so GERMAN gives "Deutsch" whatever the current
        // UI language is.
        return locale.getDisplayName(locale);
    }

    @Override
    public String getValue(Context context) {
        return getName(context);
    }

    @Override
    public String getLabel(Context context) {
        return getName(context);
    }
}
