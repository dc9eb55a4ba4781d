/*
 * Slider event with type code 101 for the given chip, with no extra fields.
 */
package media.ui.events;

public class RecentSliderItemEvent extends SliderItemEvent {

    public RecentSliderItemEvent(int chipId) {
        super(101, chipId);
    }
}
