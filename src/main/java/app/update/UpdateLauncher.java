/*
 * Starts an update check gated by a predicate; the play code casts the empty UpdateCallback to
 * AppUpdateHandlerViewModel.
 */
package app.update;

public interface UpdateLauncher {

    void launch(UpdatePredicate predicate, UpdateLauncher.UpdateCallback callback);

    interface UpdateCallback {
    }
}
