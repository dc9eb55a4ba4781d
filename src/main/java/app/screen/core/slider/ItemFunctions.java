package app.screen.core.slider;

import app.slider.SliderItem;
import e.a.a.c.recycler.BindableItem;

import java.util.function.Function;

/**
 * Functions over the slider's pages.
 */
public final class ItemFunctions {

    /** A page as a slider item. */
    public static final Function<BindableItem, SliderItem> TO_SLIDER_ITEM = item -> (SliderItem) item;
}
