package app.data.live;

import c.s.t;
import c.s.y;

/**
 * Wraps an observer so the key is cleared from the handle before each delivery.
 */
public final class RemoveObserver implements t {
    public final y handle;
    public final String key;
    public final t observer;

    public RemoveObserver(y handle, String key, t observer) {
        this.handle = handle;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public final void a(Object obj) {
        y handle = this.handle;
        String str = this.key;
        t wrapped = this.observer;

        // Drop the stored value and its live data
        handle.b.remove(str);
        y.b_2 liveData = handle.d.remove(str);
        if (liveData != null) {
            // Detaches the removed live data from the handle before the wrapped observer runs.
            liveData.m = null;
        }

        wrapped.a(obj);
    }
}
