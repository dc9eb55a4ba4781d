package app.cache.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Holds a Context; EMPTY_INTENT is a single shared instance, so callers must not modify it.
 */
public class IntentFactory {
    public static final Intent EMPTY_INTENT = new Intent();
    /** The shared empty intent, under the name the connectivity checker reads. */
    public static final Intent FALLBACK_INTENT = EMPTY_INTENT;
    /** A shared lock object the network callables read. */
    public static final Object LOCK = new Object();
    public final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }
}
