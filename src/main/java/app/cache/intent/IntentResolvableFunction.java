/*
 * Returns true when the package manager finds an activity that can handle the intent. It returns
 * false when resolveActivity returns null.
 */
package app.cache.intent;

import android.content.Context;
import android.content.Intent;

public final class IntentResolvableFunction implements java.util.function.Function<Intent, Boolean> {
    public final Context context;

    public IntentResolvableFunction(Context context) {
        this.context = context;
    }

    @Override
    public Boolean apply(Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
