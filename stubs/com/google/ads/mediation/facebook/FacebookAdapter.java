package com.google.ads.mediation.facebook;

/** Stand-in for the Facebook mediation adapter; the app only uses its class as the key of the network extras bundle. */
public final class FacebookAdapter {

    private FacebookAdapter() {
    }
}
