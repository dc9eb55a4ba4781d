/*
 * Reads the Parcelable "media" extra as a shared stateless Function. A missing extra gives null,
 * which Optional.map turns into empty.
 */
package app.editor.media;

import android.content.Intent;
import android.os.Parcelable;

import java.util.function.Function;

public final class MediaExtractor2 implements Function< Intent, Parcelable > {

    public static final MediaExtractor2 INSTANCE = new MediaExtractor2();

    @Override
    public Parcelable apply(final Intent intent) {
        return intent.getParcelableExtra("media");
    }

}
