/*
 * Stateless accessor for a form load request's loadFormOnClose flag, shared through one INSTANCE.
 */
package app.consent.form.lib;

import java.util.function.Function;

public final class LoadFormOnCloseFunction implements Function<ConsentLibConsentFormLoadRequest, Boolean> {

    public static final LoadFormOnCloseFunction INSTANCE = new LoadFormOnCloseFunction();

    @Override
    public Boolean apply(ConsentLibConsentFormLoadRequest consentLibModalLoadRequest) {
        // Autoboxes the primitive flag into a Boolean.
        return consentLibModalLoadRequest.loadFormOnClose;
    }
}
