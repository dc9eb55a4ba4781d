/*
 * List preference for choosing the app language, stored under pref_app_lang. It lists
 * LanguageSettings.SUPPORTED_LANGUAGES and uses LanguageSettings.DEFAULT_LANGUAGE as both default
 * and fallback. Every override returns a constant or a resource lookup. That matters because
 * AbstractListPreference calls these overrides from its constructor, before this class's
 * constructor body runs.
 */
package com.zaltaza.library.android.commons.localization;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import app.locale.AppLanguage;
import app.locale.LanguageSettings;
import app.pref.icon.IconBinder;
import app.pref.icon.ResourceIconBinder;

import java.util.List;

public class LanguagePreference extends AbstractListPreference<AppLanguage> {

    public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return "pref_app_lang";
    }

    @Override
    public AppLanguage getDefaultItem(Context context) {
        return getDefaultLanguage();
    }

    @Override
    public List<AppLanguage> getItems(Context context) {
        return LanguageSettings.SUPPORTED_LANGUAGES;
    }

    @Override
    public IconBinder getIconBinder() {
        return new ResourceIconBinder(R.drawable.ic_baseline_language_24);
    }

    @Override
    public String getTitleText(Context context) {
        return context.getString(R.string.language);
    }

    /**
     * Kept apart from getDefaultItem so a subclass can replace only the default. An override must
     * not read instance fields, since it also runs during the superclass constructor.
     */
    public AppLanguage getDefaultLanguage() {
        return LanguageSettings.DEFAULT_LANGUAGE;
    }

    public LanguagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanguagePreference(Context context) {
        super(context);
    }
}
