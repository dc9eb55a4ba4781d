/*
 * Exposes MediaSliderItem's view type config as one shared constant, alongside SliderItemBinder's.
 */
package app.screen.core.slider;

import app.slider.MediaSliderItem;
import e.a.a.c.recycler.BindingConfig;

/**
 * The view type of the media pages.
 */
public final class SliderItemViewHolderCreator {

    public static final BindingConfig INSTANCE = MediaSliderItem.VIEW_TYPE;
}
