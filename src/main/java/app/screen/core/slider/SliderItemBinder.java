/*
 * Exposes LazySliderItem's view type config as one shared constant.
 */
package app.screen.core.slider;

import app.slider.LazySliderItem;
import e.a.a.c.recycler.BindingConfig;

/**
 * The view type of the native ad page.
 */
public final class SliderItemBinder {

    public static final BindingConfig INSTANCE = LazySliderItem.VIEW_TYPE;
}
