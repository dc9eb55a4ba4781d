/*
 * Wraps an observer so that each incoming value first removes one key from a SavedStateHandle and
 * is then passed on.
 */
package app.data.live;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

public final class RemoveObserver implements Observer {
    public final SavedStateHandle handle;
    public final String key;
    public final Observer observer;

    public RemoveObserver(SavedStateHandle handle, String key, Observer observer) {
        this.handle = handle;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SavedStateHandle handle = this.handle;
        String str = this.key;
        Observer wrapped = this.observer;

        // Drop the stored value and its live data
        handle.remove(str);

        // Forwarding comes after the removal, so the wrapped observer runs with the key already
        // gone.
        wrapped.onChanged(obj);
    }
}
