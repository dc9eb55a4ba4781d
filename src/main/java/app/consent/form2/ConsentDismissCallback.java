package app.consent.form2;

import com.toolkit.core.consent.ConsentFormCommand;

/**
 * Stateless command; the single INSTANCE serves every dismissal.
 */
public final class ConsentDismissCallback implements ConsentFormCommand {
    public static final ConsentDismissCallback INSTANCE = new ConsentDismissCallback();
}
