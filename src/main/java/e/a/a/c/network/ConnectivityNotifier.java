package e.a.a.c.network;

import com.zaltaza.android.wheelie.network.PreQInternetConnectivityChecker;

import tasks.BackgroundTasks;
import tasks.PlayableMediaHandlerBase;

import java.util.Optional;

public final class ConnectivityNotifier implements PlayableMediaHandlerBase {
    public final PreQInternetConnectivityChecker checker;

    @Override
    public final Object handle(BackgroundTasks tasks) {
        Optional.ofNullable(tasks.getValue())
                .ifPresent(checker.connectivity::setValue);
        return null;
    }

    public ConnectivityNotifier(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }
}
