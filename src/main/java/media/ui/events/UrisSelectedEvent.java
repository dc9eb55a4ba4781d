/*
 * Slider event with type code 103 that carries the chip id and the list of selected Uris.
 */
package media.ui.events;

import android.net.Uri;

import java.util.List;

public class UrisSelectedEvent extends SliderItemEvent {
    public final List<Uri> uris;

    public UrisSelectedEvent(int chipId, List<Uri> uris) {
        super(103, chipId);
        this.uris = uris;
    }
}
