/*
 * Binds a loaded native ad into a NativeAdView. Each asset is bound and its view registered in the
 * matching slot through a per-slot binder, and the ad is attached to the view last. Only the
 * headline asset is created by the constructor; the other assets are public fields that callers
 * assign before bind, and null ones are skipped.
 */
package app.ads.nativead.binding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Optional;

public class NativeAdViewBinder implements NativeAdBinder {
    public final NativeAdView adView;
    /**
     * Built from the headline TextView with HeadlineTextExtractor.INSTANCE as its text source.
     */
    public final NativeAsset<TextView> headline;
    /**
     * Optional assets stay null unless a caller sets them.
     */
    public NativeAsset<TextView> body, callToAction, store, price, advertiser;
    public NativeAsset<ImageView> icon, image;
    public NativeAsset<MediaView> media;

    public NativeAdViewBinder(NativeAdView adView, TextView headline) {
        this.adView = adView;
        this.headline = TextViewAsset.create(headline, HeadlineTextExtractor.INSTANCE);
    }

    @Override
    public void bind(NativeAd nativeAd) {
        // Unlike the other slots, the headline view is registered without a hasValue check.
        if (adView.getHeadlineView() == null) {
            headline.bind(nativeAd);
            adView.setHeadlineView(headline.getView());
        }
        // Each binder leaves an already filled slot alone, so an asset registered by an earlier
        // call is not bound again; only unfilled slots and setNativeAd repeat.
        Optional.ofNullable(body).ifPresent(new BodyBinder(this, nativeAd));
        Optional.ofNullable(callToAction).ifPresent(new CallToActionBinder(this, nativeAd));
        Optional.ofNullable(icon).ifPresent(new IconBinder(this, nativeAd));
        Optional.ofNullable(image).ifPresent(new ImageBinder(this, nativeAd));
        Optional.ofNullable((NativeAsset<RatingBar>) null).ifPresent(new StarRatingBinder(this, nativeAd));
        Optional.ofNullable(store).ifPresent(new StoreBinder(this, nativeAd));
        Optional.ofNullable(price).ifPresent(new PriceBinder(this, nativeAd));
        Optional.ofNullable(advertiser).ifPresent(new AdvertiserBinder(this, nativeAd));
        Optional.ofNullable(media).ifPresent(new MediaViewBinder(this, nativeAd));
        // This runs after the asset views have been registered on adView, with the same ad that
        // was bound into them.
        adView.setNativeAd(nativeAd);
    }
}
