/*
 * Reads the Parcelable stored under the "media" extra of an Intent, returning null when that extra
 * is absent.
 */
package app.player2;

import android.content.Intent;

import java.util.function.Function;

public final class MediaExtraFunction implements Function<Object, android.os.Parcelable> {
    public static final MediaExtraFunction INSTANCE = new MediaExtraFunction();

    @Override
    public final android.os.Parcelable apply(Object obj) {
        return ((Intent) obj).getParcelableExtra("media");
    }
}
