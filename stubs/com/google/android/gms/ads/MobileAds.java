package com.google.android.gms.ads;

/** Stand-in for the ad SDK's MobileAds: only the error domain; initialization runs through e.g.b.b.e.a.bq. */
public final class MobileAds {

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }
}
