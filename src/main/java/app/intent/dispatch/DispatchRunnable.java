/*
 * Wraps one ActivityResultLauncher launch as a Runnable so that DispatcherImpl.runSafely can catch
 * and log whatever the launch throws.
 */
package app.intent.dispatch;

public final class DispatchRunnable implements Runnable {

    public final androidx.activity.result.ActivityResultLauncher callback;
    public final Object value;

    public DispatchRunnable(androidx.activity.result.ActivityResultLauncher callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // The null second argument launches with no activity options.
        callback.launch(value, null);
    }

}
