package app.data.live;

import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.SavedStateHandle;

import java.util.function.Function;

/**
 * Returns the entry's saved state handle, creating and caching it on the first call.
 */
public final class ViewModelOwnerFunction implements Function {
    public static final ViewModelOwnerFunction INSTANCE = new ViewModelOwnerFunction();

    @Override
    public final Object apply(Object obj) {
        // The entry creates the handle on first use and caches it.
        return ((NavBackStackEntry) obj).getSavedStateHandle();
    }
}
