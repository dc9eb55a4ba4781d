/*
 * Lets an untyped Consumer feed a BitmapConsumer built from the slider view model.
 */
package app.slider;

import android.graphics.Bitmap;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Consumer;

/**
 * Prints the loaded picture (BitmapConsumer).
 */
public final class SliderResultConsumer implements Consumer<Object> {

    public final BitmapConsumer consumer;

    public SliderResultConsumer(SliderViewModel viewModel) {
        consumer = new BitmapConsumer(viewModel);
    }

    @Override
    public void accept(Object bitmap) {
        // A non-Bitmap value throws ClassCastException here; null passes the cast unchanged.
        consumer.accept((Bitmap) bitmap);
    }
}
