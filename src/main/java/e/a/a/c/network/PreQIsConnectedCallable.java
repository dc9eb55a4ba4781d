/*
 * Callable returning a Boolean: true when the system's active network is connected or connecting,
 * looked up through the context held in the checker's registry.
 */
package e.a.a.c.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import java.util.concurrent.Callable;

public final class PreQIsConnectedCallable implements Callable {
    public final PreQInternetConnectivityChecker checker;

    @Override
    public final Object call() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) checker.registry.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, and this yields false rather
        // than an exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public PreQIsConnectedCallable(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }
}
