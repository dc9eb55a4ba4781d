/*
 * A slider item event with the fixed action 104 that also carries a boolean flag.
 */
package app.slider.event;

import app.slider.SliderItem;

public class SliderItemEventWithFlag extends SliderItemEvent {
    public final boolean flag;

    public SliderItemEventWithFlag(SliderItem item, boolean flag) {
        super(104, item);
        this.flag = flag;
    }
}
