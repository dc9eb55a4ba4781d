/*
 * Wraps an anonymous LifecycleAd, whose state is always a failed result, in a DelegatingAd whose
 * loadAd just forwards to loadDelegateAd. The test observes the wrapper's result and checks that
 * the FAILED status comes through unchanged. Only getStateLiveData and isLoaded carry behaviour;
 * the lifecycle and event methods are empty, and isLoaded always reports false.
 */
package com.tools.screenshot.ad;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ad.AdEventListener;
import app.ad.AdLoadRequest;
import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.ad.admob.callback.AdRequestStateStore;
import app.result.Lce;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** With no network, an ad load fails and the failure reaches the card's observer through the wrappers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdLoadFailsTest {

    @Test
    public void failedLoadPassesThroughTheDelegatingAd() {
        LifecycleAd offlineAd = new LifecycleAd() {
            @Override
            public LiveData<AdLoadResult> getStateLiveData(AdLoadRequest request) {
                // A MutableLiveData built with a value already holds it, so any observer receives
                // the failure as soon as it attaches.
                return new MutableLiveData<>(AdLoadResult.failed(new RuntimeException("no network")));
            }

            @Override
            public boolean isLoaded() {
                return false;
            }

            @Override
            public void requestLoad(AdEventListener listener) {
            }

            @Override
            public void onAnyEvent() {
            }

            @Override
            public void onCreate() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
            }
        };
        DelegatingAd ad = new DelegatingAd(offlineAd) {
            @Override
            public void loadAd(AdLoadRequest request, androidx.lifecycle.MediatorLiveData<AdLoadResult> result) {
                // Forwarding straight to loadDelegateAd makes the wrapper's result follow the
                // wrapped ad's state live data.
                loadDelegateAd(request, result);
            }
        };
        AtomicReference<AdLoadResult> seen = new AtomicReference<>();
        // loadAd with the default request returns the live data to watch. observeForever needs no
        // lifecycle owner and keeps that data active.
        ad.loadAd(AdRequestStateStore.DEFAULT).observeForever(seen::set);
        // Idling the main looper lets any posted value dispatches reach the observer before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(Lce.LoadStatus.FAILED, seen.get().status);
    }
}
