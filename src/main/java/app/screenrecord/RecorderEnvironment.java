/*
 * Holds the Context that recorder code is given.
 */
package app.screenrecord;

import android.content.Context;

public class RecorderEnvironment {

    public final Context context;

    public RecorderEnvironment(Context context) {
        this.context = context;
    }
}
