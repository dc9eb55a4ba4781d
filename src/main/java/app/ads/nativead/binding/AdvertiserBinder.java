/*
 * When the advertiser slot of the binder's NativeAdView is still empty, this binds the asset to
 * the ad. It registers the asset's view in that slot only if the asset reports a value once bound.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class AdvertiserBinder implements Consumer<NativeAsset<TextView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public AdvertiserBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<TextView> advertiserAsset) {
        // A slot that is already filled is left alone, so an asset registered by an earlier bind
        // is not bound again.
        if (binder.adView.getAdvertiserView() == null) {
            advertiserAsset.bind(nativeAd);
            if (advertiserAsset.hasValue()) {
                binder.adView.setAdvertiserView(advertiserAsset.getView());
            }
        }
    }
}
