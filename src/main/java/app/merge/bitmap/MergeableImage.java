/*
 * An image that can be decoded to a Bitmap for merging and also shown in an image view.
 */
package app.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public interface MergeableImage {

    Bitmap toBitmap(Context context);

    void showIn(AppCompatImageView appCompatImageView);

}
