/*
 * Static bridges that call a Dispatcher's callback-taking methods with EmptyCallback.EMPTY filled
 * in, so DispatcherImpl's plain methods end up in its runSafely path.
 */
package app.intent.dispatch;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ActivityDispatch {

    /**
     * Routes a launcher launch into dispatchWithCallback on the same instance.
     */
    public static <I> void dispatchWithCallback(Dispatcher instance, androidx.activity.result.ActivityResultLauncher<I> callback, I value) {
        instance.dispatchWithCallback(callback, value, EmptyCallback.EMPTY);
    }

    /**
     * Starts the intent from a Context through startIntentWithCallback.
     */
    public static void dispatchStartActivity(Dispatcher instance, Context context, Intent intent) {
        instance.startIntentWithCallback(context, intent, EmptyCallback.EMPTY);
    }

    /**
     * Same pattern for starting an intent from an Fragment sender.
     */
    public static void dispatchStartFragment(Dispatcher instance, Fragment fragment, Intent intent) {
        instance.startFragmentWithCallback(fragment, intent, EmptyCallback.EMPTY);
    }

}
