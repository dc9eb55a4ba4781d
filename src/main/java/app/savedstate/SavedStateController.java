package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.Recreator;

import androidx.lifecycle.Lifecycle;

public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    /**
     * Restore is allowed only while the owner's lifecycle is still INITIALIZED; any later state
     * throws IllegalStateException before the observer is added.
     */
    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        // The Recreator observer is added before the registry restores.
        lifecycle.addObserver(new Recreator(owner));
        registry.performRestore(lifecycle, savedState);
    }

    public void performSave(Bundle outBundle) {
        registry.performSave(outBundle);
    }
}
