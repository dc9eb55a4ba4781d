/*
 * Loads the image behind a slider item's URI as a full-size Bitmap through Glide. It uses the
 * context from the view model's settings and blocks until the load finishes.
 */
package app.slider;

import android.graphics.Bitmap;
import android.net.Uri;

import app.mvi.Event;
import app.settings.AppSettings;
import app.slider.event.SliderItemEvent;

import com.tools.screenshot.slider.SliderViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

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
        // The event must be a SliderItemEvent, or the cast throws ClassCastException.
        Uri uri = ((SliderItemEvent) event).item.getUri();
        AppSettings settings = sliderViewModel.settings;
        Objects.requireNonNull(settings);
        try {
            RequestBuilder requestBuilder = Glide.with(settings.context).asBitmap().load(uri);
            // blocking load at the original size
            FutureTarget target = requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // get() waits for the load to finish, so call() has to run on a background thread, not
            // the main thread.
            return (Bitmap) target.get();
        } catch (ExecutionException | InterruptedException exception) {
            // Checked failures are wrapped so call() declares no exceptions; whoever runs the
            // callable sees a RuntimeException.
            throw new RuntimeException(exception);
        }
    }
}
