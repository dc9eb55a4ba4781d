/*
 * Keeps a Context reference for later use.
 */
package app.media.transcode.context;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
