/*
 * Background task that stores an item's favorite flag in the repository and mirrors it on the
 * in-memory item.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.Event;
import app.slider.event.SliderItemEventWithFlag;

import android.net.Uri;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SaveFavoriteCallable implements Callable {
    public final SliderViewModel viewModel;
    public final Event event;

    public SaveFavoriteCallable(SliderViewModel sliderViewModel, Event event) {
        this.viewModel = sliderViewModel;
        this.event = event;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SliderViewModel sliderViewModel = this.viewModel;
        Event event = this.event;
        Objects.requireNonNull(sliderViewModel);
        SliderItemEventWithFlag sliderItemEventWithFlag = (SliderItemEventWithFlag) event;
        Uri uri = sliderItemEventWithFlag.item.getUri();
        // The repository is written first, so if setFavorite throws, the item's favorite field
        // keeps its old value.
        sliderViewModel.repository.setFavorite(uri, sliderItemEventWithFlag.flag);
        sliderItemEventWithFlag.item.favorite = sliderItemEventWithFlag.flag;
        // TRUE is returned whenever both writes complete.
        return Boolean.TRUE;
    }
}
