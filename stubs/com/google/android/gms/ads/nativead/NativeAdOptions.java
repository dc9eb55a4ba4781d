package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's NativeAdOptions, passed to AdLoader.Builder.withNativeAdOptions. */
public final class NativeAdOptions {
}
