/*
 * Reads and writes consent through the library's ConsentInformation, using the context given to
 * the constructor. A load sets an optional debug geography, requests an info update for the
 * request's publisher ids and reports the mapped Consent or the failure reason to the result. A
 * save turns the Consent back into a ConsentStatus and sets it on the library.
 */
package com.zaltaza.android.allowance.consent.lib;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.zaltaza.android.allowance.AbstractConsentRepository;

import java.util.Optional;

import app.consent.form.ConsentLoadRequest;
import app.consent.form.lib.ConsentLibConsentLoadRequest;
import app.consent.form.lib.ConsentStatusMapper;
import app.consent.form.lib.DebugGeographySetter;
import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;
import app.consent.library.form.PersonalizationType;
import e.a.a.c.data.livedata.ResultMutableLiveData;

/**
 * Consent from the consent library: a load updates the library's consent info for the request's
 * publishers, and a save stores the answer as the library's status.
 */
public class ConsentLibConsentRepository extends AbstractConsentRepository {

    public final Context context;

    public ConsentLibConsentRepository(Context context) {
        this.context = context;
    }

    @Override
    public void loadConsent(ConsentLoadRequest consentLoadRequest, ResultMutableLiveData<Consent> result) {
        // Uses the repository's context, not one from the request.
        ConsentInformation information = ConsentInformation.getInstance(context);
        ConsentLibConsentLoadRequest request = (ConsentLibConsentLoadRequest) consentLoadRequest;
        Optional.ofNullable(request.debugGeography).ifPresent(new DebugGeographySetter(information));
        information.requestConsentInfoUpdate(request.publisherIds.toArray(new String[0]),
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // Reports a Consent built by ConsentStatusMapper from the library's
                        // status.
                        result.onSuccess(new ConsentStatusMapper(context).toConsent(consentStatus));
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                        // The library's reason becomes the message of the error.
                        result.onError(new IllegalStateException(reason));
                    }
                });
    }

    /** An obtained consent is stored as personalized or not; any other state as unknown. */
    @Override
    public void saveConsent(Consent consent) {
        // For example, OBTAINED with PA becomes PERSONALIZED, OBTAINED with a null or any other
        // personalization becomes NON_PERSONALIZED, and any other state stays UNKNOWN.
        ConsentStatus status = ConsentStatus.UNKNOWN;
        if (consent.state == ConsentState.OBTAINED) {
            status = consent.personalization == PersonalizationType.PA
                    ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED;
        }
        ConsentInformation.getInstance(context).setConsentStatus(status);
    }
}
