/*
 * Starts an update check by asking the Play update manager for update info and attaching an
 * UpdateInfoTaskListener on the main thread. That listener later runs the predicate check on this
 * launcher's executor, and the outcome reaches the callback asynchronously.
 */
package app.update.play;

import app.update.UpdateLauncher;
import app.update.UpdatePredicate;


import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

import java.util.Objects;
import java.util.concurrent.Executor;

public class PlayStoreUpdateLauncher implements UpdateLauncher {

    public final AppUpdateManager appUpdateManager;
    /**
     * Public and mutable. UpdateInfoTaskListener reads it when the info request completes, so a
     * change made before then still applies.
     */
    public Executor executor = bolts.Task.BACKGROUND_EXECUTOR;

    public PlayStoreUpdateLauncher(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }


    @Override
    public void launch(UpdatePredicate predicate, UpdateCallback callback) {
        Task task = this.appUpdateManager.getAppUpdateInfo();
        UpdateInfoTaskListener onComplete = new UpdateInfoTaskListener(this, predicate, callback);

        Objects.requireNonNull(task);

        Executor listenerExecutor = com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD;
        // A task that has already finished still calls the listener, so the completion is not missed.
        task.addOnCompleteListener(listenerExecutor, onComplete);
    }
}
