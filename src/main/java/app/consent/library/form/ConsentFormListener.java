package app.consent.library.form;

/**
 * Receives what happens to a shown consent form; the controller hands it to the form it shows.
 */
public interface ConsentFormListener {
}
