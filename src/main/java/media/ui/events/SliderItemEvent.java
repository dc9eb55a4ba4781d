/*
 * Base for chip-scoped events: each subclass passes its own type code to Event, and all share the
 * chip id field and this toString.
 */
package media.ui.events;

import app.mvi.Event;

public abstract class SliderItemEvent extends Event {
    public final int chipId;

    public SliderItemEvent(int type, int chipId) {
        super(type);
        this.chipId = chipId;
    }

    @Override
    public String toString() {
        return "SliderItemEvent{chipId=" + chipId + "} " + super.toString();
    }
}
