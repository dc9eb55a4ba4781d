package app.ads.nativead.binding;

import com.google.android.gms.ads.nativead.MediaView;

import e.g.b.b.a.b0.b_2;

import java.util.function.Consumer;

/**
 * Binds media and registers the MediaView when the ad view has none yet.
 */
public final class MediaViewBinder implements Consumer<NativeAsset<MediaView>> {
    public final NativeAdViewBinder binder;
    public final b_2 nativeAd;

    public MediaViewBinder(NativeAdViewBinder binder, b_2 nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<MediaView> mediaNativeAsset) {
        if (binder.adView.getMediaView() == null) {
            mediaNativeAsset.bind(nativeAd);
            // For MediaViewAsset this check always passes.
            if (mediaNativeAsset.hasValue()) {
                binder.adView.setMediaView(mediaNativeAsset.getView());
            }
        }
    }
}
