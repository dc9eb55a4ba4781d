/*
 * Preference change listener with two steps. It first persists the new value through PrefsStore
 * under the preference's own key. It then sets the hosting activity's result to RESULT_OK with the
 * language-changed extra set to true.
 */
package app.screenshot.core.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import app.prefs.PrefsStore;

/**
 * Stores the chosen language and tells the caller of the settings screen, through the screen's
 * result, that the app must be shown again in the new language (LanguageContextWrapper applies it
 * to each screen as it is created).
 */
public final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {

    public final Fragment fragment;

    public LanguageChangeListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue.toString() stores the value as a string, whatever type the preference hands
        // over.
        PrefsStore.getInstance(preference.getContext()).putString(preference.getKey(), newValue.toString());
        // requireActivity throws if the fragment is not attached when the change arrives.
        Activity activity = fragment.requireActivity();
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra(IntentBooleanExtractor.EXTRA_LANGUAGE_CHANGED, true));
        // Returning true lets the preference accept and keep the new value as well.
        return true;
    }
}
