/*
 * Matches items whose URI equals the URI of the slider item given at construction.
 */
package app.slider;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Predicate;

public final class ItemIdPredicate implements Predicate<BindableItem> {
    public final SliderItem item;

    public ItemIdPredicate(SliderItem sliderItem) {
        item = sliderItem;
    }

    @Override
    public boolean test(BindableItem oldItem) {
        // Every tested item must be a SliderItem, and URIs are compared with equals, not by
        // reference.
        SliderItem sliderItem = (SliderItem) oldItem;
        return item.getUri().equals(sliderItem.getUri());
    }
}
