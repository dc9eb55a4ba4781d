package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMob adapter; the app only uses its class as the key of the network extras bundle. */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
