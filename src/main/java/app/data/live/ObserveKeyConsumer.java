/*
 * Subscribes an observer to one key of a SavedStateHandle, for as long as the fragment's lifecycle
 * allows. The observer is wrapped in RemoveObserver, so each value that arrives also removes the
 * key from the handle.
 */
package app.data.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import java.util.function.Consumer;

import java.util.Map;

public final class ObserveKeyConsumer implements Consumer {
    public final String key;
    public final Fragment lifecycleOwner;
    public final Observer observer;

    public ObserveKeyConsumer(String key, Fragment lifecycleOwner, Observer observer) {
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        // accept only works on a SavedStateHandle; any other argument throws ClassCastException.
        SavedStateHandle handle = (SavedStateHandle) obj;
        String str = this.key;
        Fragment lifecycleOwner = this.lifecycleOwner;
        Observer observer = this.observer;

        // Get or create the live data for the key
        MutableLiveData liveData = handle.getLiveData(str);

        // The wrapper is registered instead of the raw observer, so a value is used once and then
        // cleared from the handle.
        liveData.observe(lifecycleOwner, new RemoveObserver(handle, str, observer));
    }
}
