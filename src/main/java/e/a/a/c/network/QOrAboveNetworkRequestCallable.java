/*
 * Callable that registers the checker's network callback with ConnectivityManager for the
 * checker's shared NETWORK_REQUEST. Connectivity results arrive later through that callback, not
 * through the callable's return value.
 */
package e.a.a.c.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zaltaza.android.wheelie.network.QOrAboveInternetConnectivityChecker;

import app.cache.intent.IntentFactory;

import java.util.concurrent.Callable;

public final class QOrAboveNetworkRequestCallable implements Callable {
    public final QOrAboveInternetConnectivityChecker checker;

    @Override
    public final Object call() {
        QOrAboveInternetConnectivityChecker checker = this.checker;
        // The context comes from the checker's registry, and the ConnectivityManager is looked up
        // again on every call.
        Context context = checker.registry.context;
        Object lock = IntentFactory.LOCK;
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .requestNetwork(QOrAboveInternetConnectivityChecker.NETWORK_REQUEST, checker.networkCallback);
        // It always returns null because the work is done by the request registration above.
        return null;
    }

    public QOrAboveNetworkRequestCallable(QOrAboveInternetConnectivityChecker checker) {
        this.checker = checker;
    }
}
