package app.consent.library.form;

/**
 * Which ads a consent allows: personalized (PA) or non-personalized (NPA).
 */
public enum PersonalizationType {
    PA,
    NPA
}
