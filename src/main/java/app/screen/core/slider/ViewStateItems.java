/*
 * A shared function that reads the items field of a SliderViewState. It returns that list itself,
 * not a copy.
 */
package app.screen.core.slider;

import app.slider.SliderViewState;
import e.a.a.c.recycler.BindableItem;

import java.util.List;
import java.util.function.Function;

/**
 * The pages of a view state.
 */
public final class ViewStateItems {

    public static final Function<SliderViewState, List<BindableItem>> ITEMS = state -> state.items;
}
