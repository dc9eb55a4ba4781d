/*
 * Recovers the Media passed in the launch intent: the "media" extra is read and unwrapped with
 * Parceler, and null is returned when the intent or the extra is missing.
 */
package app.player2;

import com.tools.screenshot.model.Media;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;

import org.parceler.Parcels;

import java.util.concurrent.Callable;

public final class MediaLookupCallable implements Callable {
    public final Event task;

    @Override
    public final Object call() {
        Event task = this.task;
        // The cast requires the stored event to be a LoadViewStateEvent.
        return (Media) ((LoadViewStateEvent) task).getLaunchIntent().map(MediaExtraFunction.INSTANCE)
            .map(Parcels::unwrap).orElse(null);
    }

    public MediaLookupCallable(Event task) {
        this.task = task;
    }
}
