/*
 * Single-method contract: importImage takes the picked image's Uri and returns the copy's Uri.
 */
package app.media.store;

import android.net.Uri;

/**
 * Copies a picked image into the app's own media and gives the copy's location.
 */
public interface ImageImporter {

    Uri importImage(Uri uri);
}
