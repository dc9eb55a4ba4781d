package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's InitializationStatus, handed to listeners once initialization completes. */
public interface InitializationStatus {
}
