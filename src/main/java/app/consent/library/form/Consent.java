/*
 * Holds a consent state fixed at construction and a personalization that stays null until it is
 * set.
 */
package app.consent.library.form;

/**
 * A user's consent: its state and, once obtained, the kind of ads it allows.
 */
public class Consent {

    public final ConsentState state;

    public PersonalizationType personalization;

    public Consent(ConsentState state) {
        this.state = state;
    }

    /** Ads may load once consent is given or where none is needed. */
    public boolean canLoadAds() {
        // UNKNOWN and REQUIRED both block ads; only the other two states allow loading.
        return state == ConsentState.OBTAINED || state == ConsentState.NOT_REQUIRED;
    }

    @Override
    public String toString() {
        return "Consent{state=" + state + ", personalization=" + personalization + '}';
    }
}
