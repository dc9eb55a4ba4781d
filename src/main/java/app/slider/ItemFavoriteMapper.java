/*
 * Turns a slider item into an event that carries the fixed favorite flag.
 */
package app.slider;

import app.slider.event.SliderItemEventWithFlag;

import com.tools.screenshot.slider.SliderFragment;

import java.util.function.Function;

public final class ItemFavoriteMapper implements Function {
    public final boolean favorite;

    public ItemFavoriteMapper(boolean z) {
        this.favorite = z;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        boolean favorite = this.favorite;
        SliderItem sliderItem = (SliderItem) obj;
        int defaultPosition = SliderFragment.DEFAULT_POSITION;
        // Example: a mapper built with true turns item X into an event for X with flag true.
        return new SliderItemEventWithFlag(sliderItem, favorite);
    }
}
