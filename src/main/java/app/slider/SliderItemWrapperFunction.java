/*
 * A function that wraps each slider item in a SliderItemEvent and passes the index fixed at
 * construction as the event's action code.
 */
package app.slider;

import app.slider.event.SliderItemEvent;

import java.util.function.Function;

public final class SliderItemWrapperFunction implements Function {
    public final int index;

    public SliderItemWrapperFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        SliderItem sliderItem = (SliderItem) obj;
        return new SliderItemEvent(i, sliderItem);
    }
}
