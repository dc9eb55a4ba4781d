package com.google.android.gms.ads;

/** Stand-in for the ad SDK's FullScreenContentCallback; nothing is shown here, so it is only called by tests. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
