/*
 * Consumer that closes a MediaMetadataRetriever, but only when AppHelper.isQOrLater is true;
 * otherwise it does nothing, and any exception from close is logged instead of thrown.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import app.media2.AppHelper;

import java.util.function.Consumer;

public final class RetrieverCloser implements Consumer<MediaMetadataRetriever> {

    public static final RetrieverCloser INSTANCE = new RetrieverCloser();

    @Override
    public void accept(MediaMetadataRetriever value) {
        if (!AppHelper.isQOrLater()) {
            return;
        }

        try {
            value.close();
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }
}
