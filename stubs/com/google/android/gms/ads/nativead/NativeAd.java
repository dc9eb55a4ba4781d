package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's NativeAd; none is ever loaded here (no network), the code reads e.g.b.b.e.a.y40. */
public abstract class NativeAd {

    /** Stand-in for NativeAd.Image. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener; loads never succeed here, so it is never called. */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
