/*
 * A stateless consumer, shared through INSTANCE, that puts the watermark icon into a given
 * ImageView by running WatermarkIconLoadTask on the UI thread.
 */
package watermark.image;

import android.widget.ImageView;

public final class ImageWatermarkViewConsumer implements androidx.core.util.Consumer {

    public static final ImageWatermarkViewConsumer INSTANCE = new ImageWatermarkViewConsumer();

    @Override
    public void accept(Object o) {
        bolts.Task.call(new WatermarkIconLoadTask((ImageView) o), bolts.Task.UI_THREAD_EXECUTOR);
    }
}
