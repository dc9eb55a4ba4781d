/*
 * Calls o() on field a of the ad cast to y40, through a shared stateless INSTANCE.
 */
package app.ads.nativead.binding;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import e.g.b.b.e.a.m90;
import e.g.b.b.e.a.y40;

import java.util.function.Consumer;

public final class NativeAdImpressionRecorder implements Consumer<NativeAd> {

    public static final NativeAdImpressionRecorder INSTANCE = new NativeAdImpressionRecorder();

    @Override
    public void accept(NativeAd nativeAd) {
        y40 nativeAdImpl = (y40) nativeAd;
        try {
            nativeAdImpl.a.o();
        } catch (RemoteException e) {
            m90.k2("", e);
        }
    }
}
