/*
 * Consent.canLoadAds allows ads only for NOT_REQUIRED and OBTAINED.
 */
package app.consent.library.form;

/**
 * Where the user stands on consent: not yet known, asked for, not needed here, or given.
 */
public enum ConsentState {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED,
    OBTAINED
}
