package app.slider;

import android.graphics.Bitmap;
import android.net.Uri;

import app.mvi.Event;
import app.settings.AppSettings;
import app.slider.event.SliderItemEvent;

import com.tools.screenshot.slider.SliderViewModel;

import e.c.a.c_2;
import e.c.a.i_2;
import e.c.a.r.e_2;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Loads the bitmap for an event's item on the calling thread. target.get() waits for the load, so
 * this must not run on the main thread.
 */
public final class BitmapLoadCallable implements Callable {
    public final SliderViewModel viewModel;
    public final Event event;

    public BitmapLoadCallable(SliderViewModel sliderViewModel, Event event) {
        this.viewModel = sliderViewModel;
        this.event = event;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SliderViewModel sliderViewModel = this.viewModel;
        Event event = this.event;
        Objects.requireNonNull(sliderViewModel);
        // The event must be a SliderItemEvent. The uri is null for items that keep the SliderItem
        // default.
        Uri uri = ((SliderItemEvent) event).item.getUri();
        AppSettings settings = sliderViewModel.settings;
        Objects.requireNonNull(settings);
        // Failures from the wait are rethrown unchecked, because this call() declares no checked
        // exceptions.
        try {
            i_2 requestBuilder = c_2.e(settings.context).e().L(uri);
            // blocking load at the original size
            e_2 target = new e_2<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
            requestBuilder.J(target, target, requestBuilder, e.c.a.t.e_2.b);
            return (Bitmap) target.get();
        } catch (ExecutionException | InterruptedException exception) {
            throw new RuntimeException(exception);
        }
    }
}
