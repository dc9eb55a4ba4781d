/*
 * An image identified by a URI, loaded through Glide in two ways. toBitmap decodes it
 * synchronously to a Bitmap at its original size for merging. showIn loads it asynchronously into
 * a view for preview.
 */
package app.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public class UriMergeableImage implements MergeableImage {

    public final Uri uri;

    public UriMergeableImage(final Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap toBitmap(final Context context) {
        try {
            // Blocks until the image is decoded at its original size
            final RequestBuilder request = Glide.with(context).asBitmap().load(uri);
            final FutureTarget target = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // get waits for the decode to finish, so callers should run toBitmap on a background
            // thread.
            return (Bitmap) target.get();
        } catch (final Throwable ex) {
            // Any failure, including interruption or a load error, is rethrown unchecked with the
            // original as its cause.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void showIn(final AppCompatImageView target) {
        // Glide binds this request to the view's lifecycle and returns before the image is shown.
        Glide.with(target).load(uri)
                     .into(target);
    }

    @Override
    public String toString() {
        return "UriMergableImage{" +
                "uri=" + uri +
                '}';
    }

}
