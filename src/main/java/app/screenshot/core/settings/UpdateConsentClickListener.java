/*
 * Preference click listener that asks the fragment's consent form presenter delegate to show its
 * form, using the shared ConsentDismissCallback for the dismissal.
 */
package app.screenshot.core.settings;

import androidx.preference.Preference;

import com.tools.screenshot.settings.SettingsFragment;

import app.consent.form2.ConsentDismissCallback;

/**
 * Shows the loaded consent form again, so the user can change the answer.
 */
public final class UpdateConsentClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public UpdateConsentClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.consentFormPresenter.delegate.showForm(ConsentDismissCallback.INSTANCE);
        // Returning true marks the click as handled, so the preference performs no default action
        // of its own.
        return true;
    }
}
