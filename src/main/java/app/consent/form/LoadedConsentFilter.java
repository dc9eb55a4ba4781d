/*
 * Function that checks a consent result against a collection of required states.
 */
package app.consent.form;

import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;

import app.result.Lce;

import java.util.function.Function;

import java.util.Collection;

public final class LoadedConsentFilter implements Function<Collection<ConsentState>, Boolean> {

    public final Lce<Consent> resource;

    public LoadedConsentFilter(Lce<Consent> resource) {
        this.resource = resource;
    }

    @Override
    public Boolean apply(Collection<ConsentState> requiredStates) {
        // The && short-circuits, so data.state is read only when the status is LOADED. Any
        // unloaded result returns false without touching data.
        return resource.status == Lce.LoadStatus.LOADED &&
                requiredStates.contains(resource.data.state);
    }
}
