/*
 * Bolts continuation that copies a finished task's Boolean result into the checker's connectivity
 * value.
 */
package e.a.a.c.network;

import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import bolts.Task;
import bolts.Continuation;

import java.util.Optional;

public final class ConnectivityNotifier implements Continuation {
    public final PreQInternetConnectivityChecker checker;

    @Override
    public final Object then(Task tasks) {
        // A null result leaves the current value as it is. The continuation itself always returns
        // null.
        Optional.ofNullable((Boolean) tasks.getResult())
                .ifPresent(checker.connectivity::setValue);
        return null;
    }

    public ConnectivityNotifier(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }
}
