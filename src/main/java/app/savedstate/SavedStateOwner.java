package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the registry alongside the lifecycle it inherits.
 */
public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
