/*
 * Finds the index of the item to show first. The URI comes from the saved instance state when that
 * holds one, otherwise from a string the view model supplies for the load event.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.LoadViewStateEvent;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class ItemLookupFunction implements Function {
    public final LoadViewStateEvent event;
    public final SliderViewModel viewModel;

    public ItemLookupFunction(SliderViewModel sliderViewModel, LoadViewStateEvent loadViewStateEvent) {
        this.viewModel = sliderViewModel;
        this.event = loadViewStateEvent;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        SliderViewModel sliderViewModel = this.viewModel;
        LoadViewStateEvent loadViewStateEvent = this.event;
        List list = (List) obj;
        Objects.requireNonNull(sliderViewModel);
        // saved state first, otherwise the uri passed in with the screen
        Optional ofNullable = Optional.ofNullable(Optional.ofNullable(loadViewStateEvent.savedState).map(SavedUriParser.INSTANCE).orElseGet(new ExtraStringSupplier(sliderViewModel, loadViewStateEvent)));
        Timber.i("event=%s uri=%s", loadViewStateEvent, ofNullable);
        // The result is empty when no URI is found or when NonNullIdPredicate rejects the
        // looked-up index.
        return ofNullable.map(uri -> sliderViewModel.indexOfUri(list, (String) uri)).filter(NonNullIdPredicate.INSTANCE);
    }
}
