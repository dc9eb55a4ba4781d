/*
 * Contract for starting activities from a Context or a Fragment, or through an
 * ActivityResultLauncher; each start has a plain form and a form taking an EmptyCallback, and the
 * default launch and startActivity methods only forward to the plain fragment and launcher forms.
 */
package app.intent.dispatch;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface Dispatcher {
    /**
     * Plain start from a Context; in DispatcherImpl it reaches context.startActivity through
     * ActivityDispatch and startIntentWithCallback.
     */
    void startIntent(Context context, Intent intent);

    <I> void dispatchCallback(androidx.activity.result.ActivityResultLauncher<I> callback, I value);

    void startFragmentWithCallback(Fragment fragment, Intent intent, EmptyCallback emptyCallback);

    void startIntentWithCallback(Context context, Intent intent, EmptyCallback emptyCallback);

    void startFragmentIntent(Fragment fragment, Intent intent);

    /** Same as startFragmentIntent, under the name the image editor calls. */
    default void launch(Fragment fragment, Intent intent) {
        startFragmentIntent(fragment, intent);
    }

    /** Same as startFragmentIntent. */
    default void startActivity(Fragment fragment, Intent intent) {
        startFragmentIntent(fragment, intent);
    }

    <I> void dispatchWithCallback(androidx.activity.result.ActivityResultLauncher<I> callback, I value, EmptyCallback emptyCallback);

    /** Alias of dispatchCallback. */
    default <I> void launch(androidx.activity.result.ActivityResultLauncher<I> callback, I value) {
        dispatchCallback(callback, value);
    }
}
