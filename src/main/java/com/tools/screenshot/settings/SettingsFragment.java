/*
 * Settings list screen. It inflates the app preference XML, then, once the view exists, wires the
 * toolbar and the language, theme and update-consent preferences to their listeners. The consent
 * part builds a form-load request from the presenter's config and observes the repository's
 * LiveData. Each value is mapped through ConsentLoadedMapper inside a MediatorLiveData, and the
 * result goes to a ConsentUpdateObserver on the update-consent preference. The observer is tied to
 * the view lifecycle.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.preference.Preference;


import app.consent.ConsentConfig;
import app.consent.form2.ConsentLoadedMapper;
import app.screenshot.core.settings.ConsentUpdateObserver;
import app.screenshot.core.settings.LanguageChangeListener;
import app.screenshot.core.settings.ToolbarNavigationListener;
import app.screenshot.core.settings.UpdateConsentClickListener;

import com.zaltaza.library.android.commons.localization.LanguagePreference;
import com.zaltaza.library.android.materialcore.ThemePreference;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.consent.ui.ConsentFormPresenter;

import app.consent.library.form.ConsentState;
import app.theme.ThemeChangeListener;
import app.theme.ThemeMode;

import java.util.HashSet;
import java.util.Objects;

public class SettingsFragment extends Hilt_SettingsFragment {

    public ConsentFormPresenter consentFormPresenter;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey is passed through, so a non-null key shows only that subtree of the XML.
        setPreferencesFromResource(R.xml.preferences_app, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbarTop = view.findViewById(R.id.toolbar_top);
        toolbarTop.setTitle(R.string.settings);
        // The navigation listener is given the fragment, not the toolbar, so it acts on the
        // fragment when the navigation icon is tapped.
        toolbarTop.setNavigationOnClickListener(new ToolbarNavigationListener(this));

        LanguageChangeListener languageChangeListener = new LanguageChangeListener(this);
        LanguagePreference languagePref = (LanguagePreference) findPreference("pref_app_lang");
        // requireNonNull makes preferences XML without the pref_app_lang key fail here with
        // NullPointerException instead of leaving the preference unwired.
        Objects.requireNonNull(languagePref).setOnPreferenceChangeListener(languageChangeListener);

        ThemeMode defaultTheme = ThemePreference.m0;
        ThemePreference themePref = (ThemePreference) findPreference("pref_app_theme");
        // The same check applies to pref_app_theme; the listener is built around the theme
        // preference it is attached to.
        Objects.requireNonNull(themePref).setOnPreferenceChangeListener(new ThemeChangeListener(themePref));

        // Unlike the two literal keys above, this key is looked up through a string resource id.
        Preference preference = requirePreferenceById(R.string.pref_key_update_consent);
        preference.setOnPreferenceClickListener(new UpdateConsentClickListener(this));

        // consentFormPresenter is used without a null check, so it must be set before onViewCreated runs.
        consentFormPresenter.n0(new app.lifecycle.owner.ViewModelFragmentOwner(this));
        // load the consent state (obtained only) and reflect it on the update-consent preference
        ConsentConfig consentConfig = consentFormPresenter.consentConfig;
        // Only the OBTAINED state is put into the status set that goes with the load request.
        HashSet statuses = com.google.common.collect.Sets.newHashSet(new ConsentState[]{ConsentState.OBTAINED});
        app.consent.form.lib.ConsentLibConsentFormLoadRequest loadRequest = new app.consent.form.lib.ConsentLibConsentFormLoadRequest(consentConfig.consentClient, statuses, consentConfig.context,
                "http://app-policy.example/privacy-policy.html");
        loadRequest.loadFormOnClose = true;
        // The repository's LiveData for this request is the single source of the mediator below.
        LiveData consentData = consentFormPresenter.consentRepository.observeFormLoad(loadRequest);
        androidx.lifecycle.MediatorLiveData consentUpdates = new androidx.lifecycle.MediatorLiveData<>();
        // The mediator listens to its source only while it has an active observer, so the form
        // load is observed only while the view is started.
        consentUpdates.addSource(consentData, value -> consentUpdates.setValue(ConsentLoadedMapper.INSTANCE.apply(value)));
        // getViewLifecycleOwner ties the observer to the view, not the fragment. A view recreated
        // after a back-stack return therefore gets a fresh observer and does not pile up
        // duplicates.
        consentUpdates.observe(getViewLifecycleOwner(), new ConsentUpdateObserver(preference));
    }
}
