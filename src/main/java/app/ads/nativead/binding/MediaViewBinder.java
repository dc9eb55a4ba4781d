/*
 * When the adView has no media view yet, this binds the media asset to the ad and registers the
 * MediaView, guarded by hasValue, which is always true for MediaViewAsset.
 */
package app.ads.nativead.binding;

import com.google.android.gms.ads.nativead.MediaView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class MediaViewBinder implements Consumer<NativeAsset<MediaView>> {
    public final NativeAdViewBinder binder;
    public final NativeAd nativeAd;

    public MediaViewBinder(NativeAdViewBinder binder, NativeAd nativeAd) {
        this.binder = binder;
        this.nativeAd = nativeAd;
    }

    @Override
    public void accept(NativeAsset<MediaView> mediaNativeAsset) {
        // An existing media view means neither the bind nor the registration runs.
        if (binder.adView.getMediaView() == null) {
            mediaNativeAsset.bind(nativeAd);
            if (mediaNativeAsset.hasValue()) {
                binder.adView.setMediaView(mediaNativeAsset.getView());
            }
        }
    }
}
