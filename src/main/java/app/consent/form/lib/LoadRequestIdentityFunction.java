/*
 * Identity function over form load requests, shared as one stateless INSTANCE.
 */
package app.consent.form.lib;

import java.util.function.Function;

public final class LoadRequestIdentityFunction implements Function<ConsentLibConsentFormLoadRequest, ConsentLibConsentFormLoadRequest> {

    public static final LoadRequestIdentityFunction INSTANCE = new LoadRequestIdentityFunction();

    @Override
    public ConsentLibConsentFormLoadRequest apply(ConsentLibConsentFormLoadRequest consentLibModalLoadRequest) {
        // Returns the same object, not a copy, so later changes to its loadFormOnClose stay
        // visible to holders.
        return consentLibModalLoadRequest;
    }
}
