/*
 * Gives a MediaView the media content of a native ad. The ad is cast to y40 and the result of
 * a.x() is wrapped in a new eq, or null is used when x() returns null or throws RemoteException.
 */
package app.ads.nativead.binding;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.MediaView;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.eq;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.y40;

public class MediaViewAsset implements NativeAsset<MediaView> {

    public final MediaView mediaView;

    public MediaViewAsset(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public MediaView getView() {
        return mediaView;
    }

    @Override
    public void bind(NativeAd nativeAd) {
        y40 nativeAdImpl = (y40) nativeAd;
        eq mediaContent;
        try {
            if (nativeAdImpl.a.x() != null) {
                mediaContent = new eq(nativeAdImpl.a.x());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            // The failure is reported to m90.k2, and the method continues with null instead of
            // throwing.
            m90.k2("", e);
            mediaContent = null;
        }
        // This runs on every path, so a failed read still calls setMediaContent, with null.
        mediaView.setMediaContent(mediaContent);
    }

    @Override
    public boolean hasValue() {
        // The value is reported unconditionally, so MediaViewBinder registers this view even after
        // null content was set.
        return true;
    }
}
