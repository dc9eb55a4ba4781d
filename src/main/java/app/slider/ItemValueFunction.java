/*
 * Reads the item list out of a slider view state and re-types it as a list of SliderItem through a
 * raw cast, as one shared stateless instance.
 */
package app.slider;

import java.util.function.Function;

import java.util.List;

public final class ItemValueFunction implements Function<SliderViewState, List<SliderItem>> {
    public static final ItemValueFunction INSTANCE = new ItemValueFunction();

    @Override
    public List<SliderItem> apply(SliderViewState sliderViewState) {
        return (List) sliderViewState.items;
    }
}
