package app.intent.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import c.p.c.l_2;

import java.util.Objects;

public class DispatcherImpl implements Dispatcher {

    @Override
    public void startIntent(Context context, Intent intent) {
        ActivityDispatch.dispatchStartActivity(this, context, intent);
    }

    @Override
    public <I> void dispatchCallback(c.a.e.d_2<I> callback, I value) {
        ActivityDispatch.dispatchWithCallback(this, callback, value);
    }

    @Override
    public void startFragmentIntent(l_2 target, Intent intent) {
        ActivityDispatch.dispatchStartFragment(this, target, intent);
    }

    @Override
    public void startFragmentWithCallback(l_2 sender, Intent intent, EmptyCallback callback) {
        // The launch runs inside runSafely, so a missing target activity is logged, not thrown.
        runSafely(() -> sender.J1(intent), callback);
    }

    @Override
    public void startIntentWithCallback(Context context, Intent intent, EmptyCallback callback) {
        // A failing startActivity, including ActivityNotFoundException, is logged and swallowed.
        runSafely(() -> context.startActivity(intent), callback);
    }

    @Override
    public <I> void dispatchWithCallback(c.a.e.d_2<I> dispatcher, I value, EmptyCallback callback) {
        // Wraps the callback and value in a Runnable so it shares the same catch-and-log path.
        runSafely(new DispatchRunnable(dispatcher, value), callback);
    }

    /**
     * Never rethrows: every Throwable from the task is logged, so callers cannot tell whether it
     * ran.
     */
    public final void runSafely(Runnable task, EmptyCallback callback) {
        try {
            task.run();
        } catch (ActivityNotFoundException e) {
            n.a.a_2.d.e(e);
            // Throws NullPointerException if callback is null, and only after a failure; a
            // successful task never checks it.
            Objects.requireNonNull(callback);
        } catch (Throwable e) {
            n.a.a_2.d.e(e);
            Objects.requireNonNull(callback);
        }
    }
}
