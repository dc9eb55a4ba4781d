package app.update.play;

import app.update.UpdateLauncher;
import app.update.UpdatePredicate;

import d.f_2;

import play.assetpacks.graph.b_2;
import e.g.b.d.a.i.r;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Requests update info from the manager and hands the result to UpdateInfoTaskListener.
 */
public class PlayStoreUpdateLauncher implements UpdateLauncher {

    public final b_2 appUpdateManager;
    /**
     * Executor on which the predicate check runs; it may be replaced after construction.
     */
    public Executor executor = f_2.a;

    public PlayStoreUpdateLauncher(b_2 appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }


    @Override
    public void launch(UpdatePredicate predicate, UpdateCallback callback) {
        r task = this.appUpdateManager.b();
        UpdateInfoTaskListener onComplete = new UpdateInfoTaskListener(this, predicate, callback);

        Objects.requireNonNull(task);

        Executor listenerExecutor = e.g.b.d.a.i.e_2.a;
        // The listener is added before e() is called, so the completion is not missed.
        task.b.a(new e.g.b.d.a.i.g_2<>(listenerExecutor, onComplete));

        task.e();
    }
}
