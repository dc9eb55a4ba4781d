package app.locale;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettings {

    /**
     * Empty until filled elsewhere; when empty every lookup falls back to the default.
     */
    public static List<AppLanguage> languages = new ArrayList<>();
    public static AppLanguage defaultLanguage = AppLanguage.AUTO;
}
