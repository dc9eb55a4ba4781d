package com.zaltaza.android.allowance.consent.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.Optional;

import app.consent.form.ConsentFormController;
import app.consent.form.lib.ConsentLibConsentFormLoadRequest;
import app.consent.form.lib.ConsentLibConsentLoadRequest;
import app.consent.form.lib.ConsentStatusMapper;
import app.consent.form.lib.DebugGeographySetter;
import app.consent.form.lib.FormListenerBinder;
import app.consent.library.form.ConsentFormListener;
import app.consent.library.form.ConsentState;
import app.lifecycle.observer.LifecycleDelegates;
import app.result.Lce;

/**
 * Consent form controller over the consent library: it updates the consent info and tells whether
 * a form must be shown. The library's form itself has no stand-in here, so a required form fails to
 * load.
 */
public class ConsentLibConsentFormRepository implements ConsentFormController {

    public final FormState formState = new FormState();

    /**
     * Updates the consent info for the request's publishers; the result is false when the consent
     * state needs no form, and failed when the update fails or a form would be needed.
     */
    @Override
    public LiveData<Lce<Boolean>> observeFormLoad(ConsentLibConsentFormLoadRequest loadRequest) {
        MutableLiveData<Lce<Boolean>> result = new MutableLiveData<>(new Lce<>(Lce.LoadStatus.LOADING, null, null));
        ConsentInformation consentInformation = ConsentInformation.getInstance(loadRequest.context);
        ConsentLibConsentLoadRequest request = (ConsentLibConsentLoadRequest) loadRequest.consentLoadRequest;
        Optional.ofNullable(request.debugGeography).ifPresent(new DebugGeographySetter(consentInformation));
        consentInformation.requestConsentInfoUpdate(request.publisherIds.toArray(new String[0]),
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        ConsentState state = new ConsentStatusMapper(loadRequest.context).toConsent(consentStatus).state;
                        if (loadRequest.requiredConsentStatuses.contains(state)) {
                            result.setValue(Lce.failed(new UnsupportedOperationException(
                                    "The consent library's form is not available, consent state=" + state)));
                        } else {
                            result.setValue(Lce.loaded(false));
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        result.setValue(Lce.failed(new IllegalStateException(reason)));
                    }
                });
        return result;
    }

    /** Keeps the listener for the loaded form's events. */
    @Override
    public void showForm(ConsentFormListener formListener) {
        new FormListenerBinder(formListener).accept(formState);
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
        formState.listener = null;
    }

    /**
     * The form's state: the listener its events go to.
     */
    public static class FormState {
        public ConsentFormListener listener;
    }
}
