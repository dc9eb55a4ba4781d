/*
 * Reducer, shared as a stateless INSTANCE, that sets adsLoadable on the view state. The flag is
 * true only when consent has LOADED and its data reports canLoadAds; loading or failed consent
 * gives false.
 */
package premium.status.listeners;

import app.consent.library.form.Consent;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import app.result.Lce;

import java.util.function.BiConsumer;

public final class AdsLoadableUpdater implements BiConsumer<Lce<Consent>, PremiumStatusViewStateData> {

    public static final AdsLoadableUpdater INSTANCE = new AdsLoadableUpdater();

    @Override
    public void accept(Lce<Consent> consent, PremiumStatusViewStateData viewState) {
        viewState.adsLoadable = consent.status == Lce.LoadStatus.LOADED &&
                consent.data.canLoadAds();
    }
}
