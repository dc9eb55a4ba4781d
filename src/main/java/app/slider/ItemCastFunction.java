/*
 * Shared stateless function that casts a bindable item to SliderItem.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import e.a.a.c.recycler.BindableItem;

import java.util.function.Function;

public final class ItemCastFunction implements Function {
    public static final ItemCastFunction INSTANCE = new ItemCastFunction();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        BindableItem bindableItem = (BindableItem) obj;
        SliderViewState emptyState = SliderViewModel.EMPTY_STATE;
        // An item that is not a SliderItem makes the cast throw ClassCastException.
        return (SliderItem) bindableItem;
    }
}
