/*
 * Shared AdMob base that holds a context and an ad unit id and builds an AdRequest from the
 * request's network extras. onDestroy drops the context, so any later getContext call throws.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.Bundle;

import com.zaltaza.billboard.AbstractAd;

import app.ad.AdLoadRequest;
import app.ad.admob.callback.AdRequestStateStore;
import com.google.android.gms.ads.AdRequest;

import java.util.Optional;

import java.util.Map;

public abstract class AdmobAd extends AbstractAd {

    public Context context;

    public final String adUnitId;

    public AdmobAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdRequest buildAdRequest(AdLoadRequest request) {
        final AdRequest.Builder builder = new AdRequest.Builder();
        // The request must be an AdRequestStateStore, or a ClassCastException follows; each extras
        // entry pairs a Class key with a Bundle value.
        for (Map.Entry entry : ((AdRequestStateStore) request).networkExtras.entrySet()) {
            builder.addNetworkExtrasBundle((Class) entry.getKey(), (Bundle) entry.getValue());
        }
        return builder.build();
    }

    public Context getContext() {
        // Once onDestroy has nulled the context, this throws IllegalStateException, which
        // getStateLiveData turns into a failed result.
        return Optional.ofNullable(context).orElseThrow(IllegalStateException::new);
    }

    @Override
    public void onDestroy() {
        // Releasing the context stops this ad from keeping it reachable after destruction.
        context = null;
    }

    @Override
    public String toString() {
        return "AdmobAd{" + "class=" + getClass().getSimpleName() +
                ", id='" + adUnitId + '\'' +
                '}';
    }
}
