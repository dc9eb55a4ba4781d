package app.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import e.c.a.c_2;
import e.c.a.i_2;
import e.c.a.r.e_2;

/**
 * A mergeable image loaded from a content or file URI.
 */
public class UriMergeableImage implements MergeableImage {

    public final Uri uri;

    public UriMergeableImage(final Uri uri) {
        this.uri = uri;
    }

    @Override
    public Bitmap toBitmap(final Context context) {
        try {
            // Blocks until the image is decoded at its original size
            final i_2 request = c_2.e(context).e().L(uri);
            // Integer.MIN_VALUE for both sizes requests the decoded image at its own size rather
            // than a scaled one.
            final e_2 target = new e_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            request.J(target, target, request, e.c.a.t.e_2.b);
            return (Bitmap) target.get();
        } catch (final Throwable ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void showIn(final AppCompatImageView target) {
        c_2.f(target).m(uri)
                     .K(target);
    }

    @Override
    public String toString() {
        return "UriMergableImage{" +
                "uri=" + uri +
                '}';
    }

}
