/*
 * A SliderItemEvent with code 103 plus a play flag. PlayIconListener sends it with play set to
 * true.
 */
package app.screen.core.slider.event;

import app.slider.SliderItem;
import app.slider.event.SliderItemEvent;

/**
 * Asks the view model to open a page in another screen: the player when play is set, else the
 * item's own editor or viewer.
 */
public class ExternalEvent extends SliderItemEvent {

    public final boolean play;

    public ExternalEvent(SliderItem item, boolean play) {
        super(103, item);
        this.play = play;
    }
}
