package app.intent.dispatch;

import android.content.Context;
import android.content.Intent;

import c.p.c.l_2;

public final class ActivityDispatch {

    /**
     * Forwards to the three-argument form with the shared EmptyCallback.EMPTY, so callers need not
     * supply one.
     */
    public static <I> void dispatchWithCallback(Dispatcher instance, c.a.e.d_2<I> callback, I value) {
        instance.dispatchWithCallback(callback, value, EmptyCallback.EMPTY);
    }

    /**
     * Same pattern for starting an activity from a Context.
     */
    public static void dispatchStartActivity(Dispatcher instance, Context context, Intent intent) {
        instance.startIntentWithCallback(context, intent, EmptyCallback.EMPTY);
    }

    /**
     * Same pattern for starting an intent from an l_2 sender.
     */
    public static void dispatchStartFragment(Dispatcher instance, l_2 fragment, Intent intent) {
        instance.startFragmentWithCallback(fragment, intent, EmptyCallback.EMPTY);
    }

}
