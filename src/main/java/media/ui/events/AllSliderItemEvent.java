/*
 * Slider event with type code 100 for the given chip, with no extra data.
 */
package media.ui.events;

public class AllSliderItemEvent extends SliderItemEvent {

    public AllSliderItemEvent(int chipId) {
        super(100, chipId);
    }
}
