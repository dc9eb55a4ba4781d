package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import e.g.b.b.e.a.AdLoaderBuilderRemote;

/** Stand-in for the ad SDK's native AdLoader: no network here, so every load fails through the AdListener. */
public class AdLoader {

    private final AdLoaderBuilderRemote remote;

    AdLoader(AdLoaderBuilderRemote remote) {
        this.remote = remote;
    }

    public void loadAd(AdRequest adRequest) {
        remote.load(adRequest.a);
    }

    /** Stand-in for AdLoader.Builder. */
    public static class Builder {

        /** The SDK's internal builder, which the listeners are registered on. */
        public final AdLoaderBuilderRemote b;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.b = new AdLoaderBuilderRemote(adUnitId);
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            b.nativeAdOptions = nativeAdOptions;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(b);
        }
    }
}
