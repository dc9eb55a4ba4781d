/*
 * Tracks whether the device has a network with internet access and posts each answer to the
 * inherited connectivity value. register starts, at most once per instance, a background task that
 * is handed this checker. From then on the callback posts true when a matching network appears and
 * false when one is lost or none is found. checkConnectivity answers at once from the active
 * network's capabilities, so observers get a value before the callback first fires.
 */
package com.zaltaza.android.wheelie.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import e.a.a.c.network.QOrAboveNetworkRequestCallable;
import app.thread.task.CallableTask;
import app.cache.intent.IntentFactory;

import bolts.Task;

/**
 * Connectivity checker for Android Q and above: listens through a network callback.
 */
public class QOrAboveInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    /** The request the callback is registered for: any network with internet. */
    public static final NetworkRequest NETWORK_REQUEST = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();

    /**
     * Holds the context that checkConnectivity reads the connectivity service from.
     */
    public final IntentFactory registry;

    /** Publishes each change the system reports for the request. */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connectivity.postValue(true);
        }

        @Override
        public void onLost(Network network) {
            connectivity.postValue(false);
        }

        @Override
        public void onUnavailable() {
            connectivity.postValue(false);
        }
    };

    private boolean registered;

    public QOrAboveInternetConnectivityChecker(Context context) {
        registry = new IntentFactory(context);
    }

    @Override
    public void register() {
        // The callback may be registered only once; later resumes keep the first registration.
        if (registered) {
            return;
        }
        // The flag is set before the task is queued, so a second call made while the task is still
        // pending also returns early.
        registered = true;
        CallableTask.ofExecutor(Task.BACKGROUND_EXECUTOR, new QOrAboveNetworkRequestCallable(this));
    }

    @Override
    public void checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) registry.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // A null capabilities object, as when there is no active network, counts as offline.
        connectivity.postValue(capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}
