package app.intent.dispatch;

import android.content.Context;
import android.content.Intent;

import c.p.c.l_2;

/**
 * Each start or dispatch call has a plain form and a form that also takes an EmptyCallback.
 */
public interface Dispatcher {
    void startIntent(Context context, Intent intent);

    <I> void dispatchCallback(c.a.e.d_2<I> callback, I value);

    /**
     * Implementations are expected to catch failures of the launch rather than let them propagate.
     */
    void startFragmentWithCallback(l_2 fragment, Intent intent, EmptyCallback emptyCallback);

    void startIntentWithCallback(Context context, Intent intent, EmptyCallback emptyCallback);

    void startFragmentIntent(l_2 fragment, Intent intent);

    <I> void dispatchWithCallback(c.a.e.d_2<I> callback, I value, EmptyCallback emptyCallback);
}
