/*
 * A shared ConsentFormListener with no fields, passed in when the consent form is shown.
 */
package app.consent.form2;

import app.consent.library.form.ConsentFormListener;

public final class ConsentDismissCallback implements ConsentFormListener {
    public static final ConsentDismissCallback INSTANCE = new ConsentDismissCallback();
}
