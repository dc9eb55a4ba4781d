/*
 * Builds a context whose resources use the language saved under the pref_app_lang preference. The
 * stored name is matched against each entry of LanguageSettings.languages, and the default
 * language is used when nothing matches. The chosen locale is set as the process default and on a
 * configuration context, which is returned.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import app.prefs.PrefsStore;
import app.tiles.ContextTransform;

import java.util.Locale;

public class LanguageContextWrapper implements ContextTransform {

    public static final LanguageContextWrapper INSTANCE = new LanguageContextWrapper();

    @Override
    public Context transform(Context context) {
        String languageName = PrefsStore.createInstance(context).getString("pref_app_lang", LanguageSettings.defaultLanguage.getName(context));

        // Search languages by name.
        AppLanguage currentLang = null;
        for (AppLanguage language : LanguageSettings.languages) {
            // Names are compared through getName(context), so a saved name matches only if it
            // equals the name this context produces.
            if (!language.getName(context).equals(languageName)) {
                continue;
            }

            currentLang = language;
            break;
        }

        if (currentLang == null) {
            currentLang = LanguageSettings.defaultLanguage;
        }

        Locale locale = currentLang.toLocale();
        // Locale.setDefault is process-wide, so formatting outside this context follows the chosen
        // language too.
        Locale.setDefault(locale);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // Only the returned context carries the new locale; callers must use it in place of the
        // one they passed in.
        context = context.createConfigurationContext(config);
        timber.log.Timber.v("Setting locale=%s", locale);

        return context;
    }
}
