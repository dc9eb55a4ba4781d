/*
 * Consumer that translates the app's debug geography into the Google consent library's
 * DebugGeography and sets it on the held ConsentInformation.
 */
package app.consent.form.lib;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;

import app.consent.form.ConsentDebugGeography;

import java.util.function.Consumer;

public final class DebugGeographySetter implements Consumer<ConsentDebugGeography> {

    public final ConsentInformation consentInformation;

    public DebugGeographySetter(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    @Override
    public void accept(ConsentDebugGeography debugGeography) {
        // Starts as null, so a value with no case in the switch reaches the exception below
        // instead of setting anything.
        DebugGeography googleDebugGeography = null;
        switch (debugGeography) {

            case EEA:
                googleDebugGeography = DebugGeography.DEBUG_GEOGRAPHY_EEA;
                break;
            case NOT_EEA:
                googleDebugGeography = DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
                break;
            case DISABLED:
                googleDebugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
                break;
        }
        // Each of the three current values maps one-to-one, for example NOT_EEA becomes
        // DEBUG_GEOGRAPHY_NOT_EEA. A null argument instead throws NullPointerException at the
        // switch.
        if (googleDebugGeography != null) {
            consentInformation.setDebugGeography(googleDebugGeography);
        } else {
            throw new IllegalArgumentException("Invalid debug geography!");
        }
    }
}
