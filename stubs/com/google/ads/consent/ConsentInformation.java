package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's ConsentInformation. There is no server here: the consent info update
 * answers on the main thread with the stored status, which is UNKNOWN until the answer to the consent
 * form is stored with setConsentStatus; only a debug geography places the request (in or out of the EEA),
 * otherwise its location is unknown.
 */
public class ConsentInformation {

    private static final String PREFERENCES_FILE = "mobileads_consent";
    private static final String STATUS_KEY = "consent_status";

    private static ConsentInformation instance;

    private final SharedPreferences preferences;
    private DebugGeography debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    private boolean requestLocationInEeaOrUnknown = true;

    private ConsentInformation(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    /**
     * publisherIds are ignored and the failure callback is never called here; the SDK sends the
     * IDs to its server and reports errors through that callback.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        requestLocationInEeaOrUnknown = debugGeography != DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
        ConsentStatus status = getConsentStatus();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(STATUS_KEY, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS_KEY, consentStatus.name()).apply();
    }

    /** The location of the last info update; unknown before any. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return requestLocationInEeaOrUnknown;
    }

    /**
     * The SDK applies a debug geography only on registered test devices; this stub applies it on
     * any device.
     */
    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }
}
