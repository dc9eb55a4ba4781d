package com.google.ads.consent;

/** Stand-in for the consent SDK's ConsentFormListener: what a consent form reports; each callback does nothing unless overridden. */
public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormError(String reason) {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
