package com.google.android.gms.ads;

/** Stand-in for the ad SDK's LoadAdError, the error every load here ends with (no network). */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error a device without network gets for every ad request. */
    public static LoadAdError networkError() {
        // The SDK's LoadAdError offers no such factory method.
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", MobileAds.ERROR_DOMAIN);
    }
}
