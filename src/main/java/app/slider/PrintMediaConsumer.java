/*
 * Prints a bitmap through the media printer of the hosting activity. It hands a
 * PrintBitmapConsumer carrying the bitmap to that printer when one is available.
 */
package app.slider;

import android.graphics.Bitmap;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.slider.SliderFragment;

import java.util.Optional;

import java.util.Objects;

public final class PrintMediaConsumer implements ViewStateHandler {
    public final Bitmap bitmap;

    public PrintMediaConsumer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // app.mvi.ViewStateHandler
    public final void bind(ViewStateView viewStateView) {
        Bitmap bitmap = this.bitmap;
        // The bound view must be a SliderFragment, or the cast throws ClassCastException.
        SliderFragment sliderFragment = (SliderFragment) ((SliderView) viewStateView);
        Objects.requireNonNull(sliderFragment);
        int i = BaseActivity.DEFAULT_VALUE;
        // Nothing is printed when requireActivity() is not a BaseActivity or when its media printer is null.
        Optional.ofNullable(sliderFragment.requireActivity() instanceof BaseActivity ? ((BaseActivity) sliderFragment.requireActivity()).contextHandler.mediaPrinter : null).ifPresent(new PrintBitmapConsumer(1, 2, 2, "printMedia", bitmap));
    }
}
