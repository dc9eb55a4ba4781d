/*
 * Debug location choices, which DebugGeographySetter maps one-to-one to the Google consent
 * library's values.
 */
package app.consent.form;

public enum ConsentDebugGeography {
    EEA,
    NOT_EEA,
    DISABLED
}
