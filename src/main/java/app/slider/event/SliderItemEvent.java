/*
 * An event that carries a slider item together with an action code chosen by the caller.
 */
package app.slider.event;

import app.slider.SliderItem;
import app.mvi.Event;

public class SliderItemEvent extends Event {
    public final SliderItem item;

    public SliderItemEvent(int action, SliderItem item) {
        super(action);
        this.item = item;
    }
}
