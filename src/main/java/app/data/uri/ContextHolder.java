/*
 * Keeps one Context in a public final field for other code.
 */
package app.data.uri;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
