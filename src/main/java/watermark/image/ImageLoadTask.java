/*
 * A Callable that loads the image at a Uri into an ImageView with Glide, center-cropped, and
 * returns null because only the side effect matters.
 */
package watermark.image;

import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.Callable;

public final class ImageLoadTask implements Callable<Object> {

    public final ImageView imageView;

    public final Uri uri;

    public ImageLoadTask(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public Object call() {
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(uri).centerCrop()).into(imageView);
        return null;
    }

}
