package app.data.live;

import c.p.c.l_2;
import c.s.s;
import c.s.t;
import c.s.y;

import java.util.function.Consumer;

import java.util.Map;

/**
 * Observes a key on the handle, creating its live data when missing.
 */
public final class ObserveKeyConsumer implements Consumer {
    public final String key;
    public final l_2 lifecycleOwner;
    public final t observer;

    public ObserveKeyConsumer(String key, l_2 lifecycleOwner, t observer) {
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        y handle = (y) obj;
        String str = this.key;
        l_2 lifecycleOwner = this.lifecycleOwner;
        t observer = this.observer;

        // Get or create the live data for the key
        s liveData = handle.d.get(str);
        // Reuse an existing live data so all observers of a key share one instance.
        if (liveData == null) {
            // Seeds the new live data with a stored value only when one exists; a stored null
            // still counts as present.
            if (handle.b.containsKey(str)) {
                liveData = new y.b_2<>(
                        handle,
                        str,
                        handle.b
                                .get(
                                        str));
            } else {
                liveData = new y.b_2<>(handle,
                        str);
            }

            ((Map) handle.d).put(str, liveData);
        }

        // Each delivery removes the key before the observer sees the value.
        liveData.l(lifecycleOwner, new RemoveObserver(handle, str, observer));
    }
}
