/*
 * Controls the consent library's form for a host. observeFormLoad starts at LOADING, asks the
 * library to update the consent info, maps the returned status to a ConsentState and builds and
 * loads a ConsentForm only for the states the request lists. The form's callbacks write into that
 * same result. When the form closes, onFormClosed saves an obtained consent, notifies the listener
 * that showForm bound into FormState and can load a new form into the same result. onBind has to
 * run before a form is loaded, because the form is built from the host's context.
 */
package com.zaltaza.android.allowance.consent.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Optional;

import app.consent.form.ConsentFormController;
import app.consent.form.ConsentRepository;
import app.consent.form.lib.ConsentLibConsentFormLoadRequest;
import app.consent.form.lib.ConsentLibConsentLoadRequest;
import app.consent.form.lib.ConsentStatusMapper;
import app.consent.form.lib.DebugGeographySetter;
import app.consent.form.lib.FormListenerBinder;
import app.consent.form.lib.LoadFormOnCloseFunction;
import app.consent.library.form.Consent;
import app.consent.library.form.ConsentFormListener;
import app.consent.library.form.ConsentState;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.result.Lce;

/**
 * Consent form controller over the consent library: it updates the consent info and, for a consent
 * state the request needs a form for, loads the library's form in the host. The answer the shown
 * form closes with is stored through the consent repository; the form loads again after closing when
 * the request asks for that.
 */
public class ConsentLibConsentFormRepository implements ConsentFormController {

    /**
     * Receives each obtained consent when a form closes.
     */
    public final ConsentRepository consentRepository;
    /**
     * Shared by loadForm, showForm and onFormClosed: it holds the current form and the listener
     * bound for it.
     */
    public final FormState formState = new FormState();
    public HostActivity host;

    public ConsentLibConsentFormRepository(ConsentRepository consentRepository) {
        this.consentRepository = consentRepository;
    }

    /** Keeps the host the form is shown in, and follows its lifecycle. */
    @Override
    public void onBind(HostActivity host) {
        this.host = host;
        // Lifecycle events come back to the methods below; only onDestroy does work of its own.
        LifecycleDelegates.bind(this, host);
    }

    /**
     * Updates the consent info for the request's publishers; the result is false when the consent
     * state needs no form, true once the form has loaded, and failed when the update or the form fails.
     */
    @Override
    public LiveData<Lce<Boolean>> observeFormLoad(ConsentLibConsentFormLoadRequest loadRequest) {
        // Observers see LOADING at once, before the library calls back.
        MutableLiveData<Lce<Boolean>> result = new MutableLiveData<>(new Lce<>(Lce.LoadStatus.LOADING, null, null));
        ConsentInformation consentInformation = ConsentInformation.getInstance(loadRequest.context);
        ConsentLibConsentLoadRequest request = (ConsentLibConsentLoadRequest) loadRequest.consentLoadRequest;
        // A debug geography is applied only when the request sets one, and before the update is
        // requested.
        Optional.ofNullable(request.debugGeography).ifPresent(new DebugGeographySetter(consentInformation));
        consentInformation.requestConsentInfoUpdate(request.publisherIds.toArray(new String[0]),
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // The status is mapped with the load request's context, while the form
                        // itself is built below from the host's context.
                        ConsentState state = new ConsentStatusMapper(loadRequest.context).toConsent(consentStatus).state;
                        // For example, if the set lacks OBTAINED and the status maps to OBTAINED,
                        // the result is loaded(false) and no form is built.
                        if (loadRequest.requiredConsentStatuses.contains(state)) {
                            loadForm(loadRequest, result);
                        } else {
                            result.setValue(Lce.loaded(false));
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        // The library's reason becomes the message of the failure.
                        result.setValue(Lce.failed(new IllegalStateException(reason)));
                    }
                });
        return result;
    }

    /** Loads the library's form, offering personalized and non-personalized ads. */
    void loadForm(ConsentLibConsentFormLoadRequest loadRequest, MutableLiveData<Lce<Boolean>> result) {
        URL privacyPolicyUrl;
        try {
            privacyPolicyUrl = new URL(loadRequest.privacyPolicyUrl);
        } catch (MalformedURLException e) {
            // A malformed URL fails the result before any form is built, and formState keeps its
            // previous form.
            result.setValue(Lce.failed(e));
            return;
        }
        // Each load replaces the stored form, so showForm always shows the latest one built.
        formState.form = new ConsentForm.Builder(host.getContext(), privacyPolicyUrl)
                .withListener(new com.google.ads.consent.ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        result.setValue(Lce.loaded(true));
                    }

                    @Override
                    public void onConsentFormError(String reason) {
                        result.setValue(Lce.failed(new IllegalStateException(reason)));
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        onFormClosed(loadRequest, result, new ConsentStatusMapper(loadRequest.context).toConsent(consentStatus));
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // The loaded or error callback above completes the result later.
        formState.form.load();
    }

    /** Stores an obtained consent (closing without an answer stores nothing) and tells the form's listener. */
    void onFormClosed(ConsentLibConsentFormLoadRequest loadRequest, MutableLiveData<Lce<Boolean>> result, Consent consent) {
        // Any other state on close is not saved.
        if (consent.state == ConsentState.OBTAINED) {
            consentRepository.saveConsent(consent);
        }
        // Notification is skipped when no listener is bound, for example when the form closes
        // after onDestroy.
        Optional.ofNullable(formState.listener).ifPresent(listener -> listener.onConsentFormClosed(consent));
        // Cleared after one close, so each showForm call has to bind its listener again.
        formState.listener = null;
        if (LoadFormOnCloseFunction.INSTANCE.apply(loadRequest)) {
            // A reload writes into the same result, so observers see the new form's loaded or
            // failed value.
            loadForm(loadRequest, result);
        }
    }

    /** Shows the loaded form; its events go to the listener until it closes. */
    @Override
    public void showForm(ConsentFormListener formListener) {
        // Binds the listener into formState before the form is shown, so the close callback can
        // find it. Precondition: a form has been built, that is, the load has reported true.
        new FormListenerBinder(formListener).accept(formState);
        formState.form.show();
    }

    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    /** Drops the form's listener with the host. */
    @Override
    public void onDestroy() {
        // Only the listener is dropped; the built form stays in formState.
        formState.listener = null;
    }

    /**
     * The form's state: the loaded form and the listener its events go to while it is shown.
     */
    public static class FormState {
        public ConsentForm form;
        public ConsentFormListener listener;
    }
}
