/*
 * Receives a bitmap to print and posts it to the view model's action stream, wrapped in a
 * PrintMediaConsumer.
 */
package app.slider;

import android.graphics.Bitmap;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Consumer;

public final class BitmapConsumer implements Consumer<Bitmap> {
    public final SliderViewModel viewModel;

    public BitmapConsumer(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public void accept(Bitmap bitmap) {
        viewModel.actions.postValue(new PrintMediaConsumer(bitmap));
    }
}
