/*
 * Builds the intent for each way of handing a media item to another app, using the item's URI and
 * its media type's MIME type.
 */
package app.ralvotor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.model.Media;

/**
 * What the chosen app is asked to do with a media item. Intents carry the constant's ordinal, so
 * the declaration order must not change.
 */
public enum IntentShareTarget {
    SHARE,
    VIEW,
    ATTACH_DATA;

    /** The intent that asks an app to do this with the media; the caller grants read access. */
    public Intent createIntent(Context context, Media media) {
        Uri uri = media.getUri();
        String type = media.getMediaType().getMimeType();
        switch (this) {
            case SHARE:
                // SHARE sets only the type and puts the URI in EXTRA_STREAM, not in the intent's
                // data.
                return new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri);
            case VIEW:
                return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type);
            default:
                // Every constant besides SHARE and VIEW lands here. ATTACH_DATA also repeats the
                // type under a "mimeType" extra.
                return new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, type)
                        .putExtra("mimeType", type);
        }
    }
}
