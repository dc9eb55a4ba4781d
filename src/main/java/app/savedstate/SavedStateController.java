/*
 * Wraps the androidx SavedStateRegistryController for an owner that is both a lifecycle owner and
 * a saved-state registry owner. It exposes that controller's registry and passes restore and save
 * calls through to it. Restore is guarded: it is accepted only while the owner's lifecycle is
 * still INITIALIZED. Save is passed on with no state check.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.Lifecycle;

public final class SavedStateController {

    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;
    /** Library controller that owns the registry and adds its Recreator on restore. */
    private final SavedStateRegistryController controller;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.controller = SavedStateRegistryController.create(owner);
        // Read once from the controller, so this public field and the controller always share one
        // registry instance.
        this.registry = controller.getSavedStateRegistry();
    }

    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Any later state, even CREATED, throws, so callers must restore before the owner's
        // lifecycle moves on.
        if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        controller.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
