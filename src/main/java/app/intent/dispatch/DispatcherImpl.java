/*
 * Implements Dispatcher by sending every start through runSafely: the three plain methods go out
 * to ActivityDispatch, which calls back into the matching callback-taking method here, and each of
 * those wraps the real start in a Runnable. Any Throwable from a start is logged with Timber and
 * not rethrown.
 */
package app.intent.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class DispatcherImpl implements Dispatcher {

    @Override
    public void startIntent(Context context, Intent intent) {
        ActivityDispatch.dispatchStartActivity(this, context, intent);
    }

    @Override
    public <I> void dispatchCallback(androidx.activity.result.ActivityResultLauncher<I> callback, I value) {
        ActivityDispatch.dispatchWithCallback(this, callback, value);
    }

    @Override
    public void startFragmentIntent(Fragment target, Intent intent) {
        ActivityDispatch.dispatchStartFragment(this, target, intent);
    }

    @Override
    public void startFragmentWithCallback(Fragment sender, Intent intent, EmptyCallback callback) {
        runSafely(() -> sender.startActivity(intent), callback);
    }

    @Override
    public void startIntentWithCallback(Context context, Intent intent, EmptyCallback callback) {
        runSafely(() -> context.startActivity(intent), callback);
    }

    @Override
    public <I> void dispatchWithCallback(androidx.activity.result.ActivityResultLauncher<I> dispatcher, I value, EmptyCallback callback) {
        runSafely(new DispatchRunnable(dispatcher, value), callback);
    }

    /**
     * Runs the task on the calling thread; the callback is looked at only after a failure, where
     * it is just checked for null, so a null callback turns a logged failure into a
     * NullPointerException thrown from the catch block.
     */
    public final void runSafely(Runnable task, EmptyCallback callback) {
        try {
            task.run();
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.e(e);
            Objects.requireNonNull(callback);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            Objects.requireNonNull(callback);
        }
    }
}
