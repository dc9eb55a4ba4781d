/*
 * A Callable that sets the watermark branding icon, tinted indigo, as an ImageView's drawable, and
 * returns null because only the side effect matters.
 */
package watermark.image;

import android.widget.ImageView;

import com.tools.screenshot.R;

import app.cache.image.ResourceImageSource;
import app.cache.image.TintedImageSource;

import java.util.concurrent.Callable;

public final class WatermarkIconLoadTask implements Callable<Object> {

    public final ImageView imageView;

    public WatermarkIconLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public Object call() {
        // It touches the view, so it must run on the UI thread, which is how
        // ImageWatermarkViewConsumer schedules it; both the tint and the drawable resolve against
        // the view's context.
        imageView.setImageDrawable(
                new TintedImageSource(
                        new ResourceImageSource(R.drawable.ic_branding_watermark_black_24dp),
                        androidx.core.content.ContextCompat.getColor(imageView.getContext(), R.color.indigo_500))
                        .resolve(imageView.getContext()));
        return null;
    }
}
