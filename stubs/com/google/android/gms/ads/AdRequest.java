package com.google.android.gms.ads;

import android.os.Bundle;

import e.g.b.b.e.a.vp;

/** Stand-in for the ad SDK's AdRequest: carries the network extras bundles, keyed by adapter class. */
public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** The SDK's internal form of the request. */
    public final vp a;

    protected AdRequest(Builder builder) {
        this.a = new vp(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return a.networkExtras.get(adapterClass);
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {

        final java.util.Map<Class<?>, Bundle> networkExtras = new java.util.HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
