/*
 * Passes an activity result to the owning CallbackTask's callback, once run has stored one.
 */
package app.ui.callbacks;

import java.util.Optional;

public final class ResultDispatcher<I> implements androidx.activity.result.ActivityResultCallback {

    public final CallbackTask<?, I> owner;

    public ResultDispatcher(CallbackTask<?, I> owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        // If run has not stored a callback yet, the result is dropped.
        Optional.ofNullable(owner.callback).ifPresent(new CallbackApplier<I>(result));
    }
}
