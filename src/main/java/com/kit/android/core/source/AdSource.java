/*
 * Keeps a LiveData of connectivity: it is seeded at construction, refreshed in onStart and then
 * updated by a default-network callback until onStop unregisters it. onStart and onStop must
 * alternate, so that each onStop unregisters the callback the last onStart registered.
 */
package com.kit.android.core.source;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.lifecycle.observer.LifecycleObserver;

/**
 * Whether the device is connected to the internet, so ads can be loaded; watched while its host is started.
 */
public class AdSource implements LifecycleObserver {

    public final ConnectivityManager connectivityManager;
    public final MutableLiveData<Boolean> connected;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // postValue is used because network callbacks arrive off the main thread.
            connected.postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network need not mean losing all of them, so the state is read again
            // rather than set to false.
            connected.postValue(isConnected());
        }
    };

    public AdSource(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = new MutableLiveData<>(isConnected());
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True while the device is connected. */
    public LiveData<Boolean> getPremiumLiveData() {
        return connected;
    }

    @Override
    public void onStart() {
        // Changes made while stopped were not observed, so the value is refreshed before watching
        // resumes.
        connected.setValue(isConnected());
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void onStop() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
