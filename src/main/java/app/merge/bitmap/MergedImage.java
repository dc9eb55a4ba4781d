/*
 * Immutable holder for the bitmap a Merger produces.
 */
package app.merge.bitmap;

import android.graphics.Bitmap;

public class MergedImage {

    public final Bitmap bitmap;

    public MergedImage(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
