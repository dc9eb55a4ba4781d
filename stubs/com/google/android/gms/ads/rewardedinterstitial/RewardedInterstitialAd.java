package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ad SDK's RewardedInterstitialAd; loads go through e.g.b.b.e.a.b90 and always fail here (no network). */
public abstract class RewardedInterstitialAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);
}
