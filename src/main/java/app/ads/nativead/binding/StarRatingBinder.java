/*
 * When the adView's star rating slot is empty, this binds the RatingBar asset to the ad and
 * registers its view as the star rating view, but only if the asset reports a value once bound.
 */
package app.ads.nativead.binding;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class StarRatingBinder implements Consumer<NativeAsset<RatingBar>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public StarRatingBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<RatingBar> starRatingAsset) {
        // An occupied slot skips binding and registration.
        if (binder.adView.getStarRatingView() == null) {
            starRatingAsset.bind(nativeAd);
            if (starRatingAsset.hasValue()) {
                binder.adView.setStarRatingView(starRatingAsset.getView());
            }
        }
    }
}
