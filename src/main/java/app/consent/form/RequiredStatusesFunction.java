/*
 * Stateless accessor, shared through one INSTANCE, that returns a form load request's required
 * consent states, the kind of collection LoadedConsentFilter checks.
 */
package app.consent.form;

import app.consent.library.form.ConsentState;

import app.consent.form.lib.ConsentLibConsentFormLoadRequest;

import java.util.function.Function;

import java.util.Collection;

public final class RequiredStatusesFunction implements Function<ConsentLibConsentFormLoadRequest, Collection<ConsentState>> {

    public static final RequiredStatusesFunction INSTANCE = new RequiredStatusesFunction();

    @Override
    public Collection<ConsentState> apply(ConsentLibConsentFormLoadRequest consentLibModalLoadRequest) {
        // Returns the request's own collection, not a copy.
        return consentLibModalLoadRequest.requiredConsentStatuses;
    }
}
