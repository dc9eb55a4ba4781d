package app.data.live;

import androidx.lifecycle.SavedStateHandleController;

import c.s.d0;
import c.s.f0;
import c.s.y;

import java.util.function.Function;

/**
 * Returns the entry's saved state handle, creating and caching it on the first call.
 */
public final class ViewModelOwnerFunction implements Function {
    public static final ViewModelOwnerFunction INSTANCE = new ViewModelOwnerFunction();

    @Override
    public final Object apply(Object obj) {
        c.u.e_2 entry = (c.u.e_2) obj;
        // Lazily create the saved state handle
        if (entry.x == null) {
            c.z.a_2 registry = entry.k();
            c.s.h_2 lifecycle = entry.d();
            f0 storeOwnerViewModelStore = entry.d0();
            String canonicalName = c.u.e_2.a_2.class.getCanonicalName();
            // The canonical name forms the store key, so classes without one are rejected.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<c.u.e_2.a_2> modelClass = c.u.e_2.a_2.class;
            // Matches the key the default provider uses, so the same view model is found either
            // way.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            d0 viewModel = storeOwnerViewModelStore.a.get(key);
            if (modelClass.isInstance(viewModel)) {
                // Reattaches an existing model's saved state to this registry and lifecycle.
                SavedStateHandleController.a(viewModel, registry, lifecycle);
            } else {
                // Create a new view model and store it
                SavedStateHandleController savedStateHandleController = SavedStateHandleController.c(registry, lifecycle, key, null);
                y handle = savedStateHandleController.p;
                viewModel = new c.u.e_2.a_2(handle);
                // Tagged with the controller so it is tied to the view model's life.
                viewModel.b1("androidx.lifecycle.savedstate.vm.tag", savedStateHandleController);
                d0 previous = storeOwnerViewModelStore.a.put(key, viewModel);
                if (previous != null) {
                    // A replaced model is cleared so it does not outlive the store entry.
                    previous.a1();
                }
            }
            // Cached so later calls skip the store lookup.
            entry.x = ((c.u.e_2.a_2) viewModel).p;
        }
        return entry.x;
    }
}
