package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdLoadCallback; loads here always end in onAdFailedToLoad. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
