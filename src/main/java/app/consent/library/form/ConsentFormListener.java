package app.consent.library.form;

/**
 * Receives what happens to a shown consent form; the controller hands it to the form it shows.
 */
public interface ConsentFormListener {

    /** The form closed with this consent: the answer given, or the one held before if none was. */
    default void onConsentFormClosed(Consent consent) {
    }
}
