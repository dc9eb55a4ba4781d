/*
 * Completion listener for the update info request that links the Play result to the background
 * check. On success it logs the info, wraps it as an availability, runs UpdateCheckCallable on the
 * launcher's executor and passes the result to UpdateResultHandler. On failure it logs the
 * exception and only checks the callback.
 */
package app.update.play;

import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.thread.task.CallableTask;

import app.update.UpdateLauncher;
import app.update.UpdatePredicate;

import com.google.android.play.core.tasks.Task;

import timber.log.Timber;

import java.util.Objects;

final class UpdateInfoTaskListener implements com.google.android.play.core.tasks.OnCompleteListener {

    private final PlayStoreUpdateLauncher launcher;
    private final UpdatePredicate predicate;
    private final UpdateLauncher.UpdateCallback callback;

    @Override
    public final void onComplete(Task task) {
        PlayStoreUpdateLauncher launcher = this.launcher;
        UpdatePredicate predicate = this.predicate;
        UpdateLauncher.UpdateCallback callback = this.callback;

        if (task.isSuccessful()) {
            com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) task.getResult();
            Object[] args = new Object[]{appUpdateInfo};
            Timber.d("onGetAppUpdateInfoSuccess appUpdateInfo=%s", args);

            // The same info is wrapped here for the callback and again inside UpdateCheckCallable
            // for the predicate test.
            PlayStoreUpdateAvailability availability = new PlayStoreUpdateAvailability(appUpdateInfo);

            // run the update check via the predicate on the launcher's executor
            CallableTask.ofExecutor(launcher.executor,
                    new UpdateCheckCallable(predicate, appUpdateInfo)
            ).thenOptional(
                    new UpdateResultHandler(callback, availability)
            );
        } else {
            Exception exception = task.getException();
            Timber.e(exception, "App update availability check failed!", new Object[0]);

            task.getException();
            // Throws NullPointerException for a null callback and ClassCastException for one that
            // is not an AppUpdateHandlerViewModel. Nothing else is called on it.
            Objects.requireNonNull((AppUpdateHandlerViewModel) callback);
        }
    }

    public UpdateInfoTaskListener(PlayStoreUpdateLauncher launcher, UpdatePredicate predicate, UpdateLauncher.UpdateCallback callback) {
        this.launcher = launcher;
        this.predicate = predicate;
        this.callback = callback;
    }
}
