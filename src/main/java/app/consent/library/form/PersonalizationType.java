/*
 * Every constant other than NPA maps to "0", and here that is only PA.
 */
package app.consent.library.form;

/**
 * Which ads a consent allows: personalized (PA) or non-personalized (NPA).
 */
public enum PersonalizationType {
    PA,
    NPA;

    /** AdMob's "npa" extra: "1" asks for non-personalized ads. */
    public String getAdmobNpaSettingValue() {
        return this == NPA ? "1" : "0";
    }
}
