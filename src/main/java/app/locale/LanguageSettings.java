/*
 * Holds the language list and default used when the app locale is chosen; the static initializer
 * fills the mutable languages list with every AppLanguage value in declaration order.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettings {

    public static List<AppLanguage> languages = new ArrayList<>();
    public static AppLanguage defaultLanguage = AppLanguage.AUTO;

    /** Every language the app offers, in the order shown. */
    public static final List<AppLanguage> SUPPORTED_LANGUAGES = List.of(AppLanguage.values());
    public static final AppLanguage DEFAULT_LANGUAGE = AppLanguage.AUTO;

    static {
        languages.addAll(SUPPORTED_LANGUAGES);
    }
}
