package com.google.android.gms.ads;

/** Stand-in for the ad SDK's MediaContent, the media of a native ad shown in a MediaView. */
public interface MediaContent {
}
