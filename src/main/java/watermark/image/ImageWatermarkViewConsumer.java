package watermark.image;

import android.widget.ImageView;

/**
 * Stateless shared instance that schedules the default watermark icon for the given image view.
 */
public final class ImageWatermarkViewConsumer implements c.i.j.a_2 {

    public static final ImageWatermarkViewConsumer INSTANCE = new ImageWatermarkViewConsumer();

    @Override
    public void accept(Object o) {
        d.f_2.a(new WatermarkIconLoadTask((ImageView) o), d.f_2.c);
    }
}
