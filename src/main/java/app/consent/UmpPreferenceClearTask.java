/*
 * A Callable that, when run, removes the IABTCF-prefixed keys, matched through TcfKeyFilter, from
 * the store PrefsStore.createInstance gives for the held context, and then returns null.
 */
package app.consent;

import android.content.Context;

import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class UmpPreferenceClearTask implements Callable {
    public final Context context;

    public UmpPreferenceClearTask(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        timber.log.Timber.i("Removing ump tcf 2.0 preferences", new Object[0]);
        PrefsStore.createInstance(context).removeIf(TcfKeyFilter.INSTANCE);
        return null;
    }
}
