/*
 * Picks the item at a fixed index from a list of bindable items, with the bounds checked first.
 */
package app.screen.core.slider;

import e.a.a.c.recycler.BindableItem;

import java.util.List;
import java.util.function.Function;

/**
 * The page at position, or null when there is none.
 */
public final class PositionItemMapper implements Function<List<BindableItem>, BindableItem> {

    public final int position;

    public PositionItemMapper(int position) {
        this.position = position;
    }

    @Override
    public BindableItem apply(List<BindableItem> items) {
        // With three items, positions 0 to 2 return an item; -1 or 3 return null instead of
        // throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
