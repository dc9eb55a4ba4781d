/*
 * Stateless predicate, shared as INSTANCE, that returns true when the view state's adsLoadable is
 * false. It is the inverse of the flag that AdsLoadableUpdater writes.
 */
package premium.status.listeners;

import app.premium.status.viewstate.PremiumStatusViewStateData;

import java.util.function.Function;

public final class AdsNotLoadedFunction implements Function<PremiumStatusViewStateData, Boolean> {

    public static final AdsNotLoadedFunction INSTANCE = new AdsNotLoadedFunction();

    @Override
    public Boolean apply(PremiumStatusViewStateData premiumStatusViewStateData) {
        return !premiumStatusViewStateData.adsLoadable;
    }
}
