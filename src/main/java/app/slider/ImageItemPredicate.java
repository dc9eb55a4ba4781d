/*
 * Matches only LazySliderItem instances, and a null item fails the instanceof check.
 */
package app.slider;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Predicate;

public final class ImageItemPredicate implements Predicate<BindableItem> {

    public static final ImageItemPredicate INSTANCE = new ImageItemPredicate();

    @Override
    public boolean test(BindableItem bindableItem) {
        return bindableItem instanceof LazySliderItem;
    }
}
