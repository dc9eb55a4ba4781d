/*
 * Maps any SliderItem to the position fixed at construction. The item is ignored, so an Optional
 * holding a page becomes that index.
 */
package app.screen.core.slider;

import app.slider.SliderItem;

import java.util.function.Function;

/**
 * The page index to show, once there is a current page.
 */
public final class ItemIndexMapper implements Function<SliderItem, Integer> {

    public final int position;

    public ItemIndexMapper(int position) {
        this.position = position;
    }

    @Override
    public Integer apply(SliderItem item) {
        return position;
    }
}
