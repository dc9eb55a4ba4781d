package app.cache.intent;

import android.content.Context;
import android.content.Intent;

/**
 * Holds a Context; EMPTY_INTENT is a single shared instance, so callers must not modify it.
 */
public class IntentFactory {
    public static final Intent EMPTY_INTENT = new Intent();
    public final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }
}
