package app.update.play;

import e.g.b.d.a.i.b_2;

import n.a.a_2;

/**
 * Logs a failure of completeUpdate, with no further handling.
 */
public final class CompleteUpdateFailureListener implements b_2 {

    @Override
    public final void b(Exception it) {
        a_2.d.f(it, "appUpdateManager.completeUpdate failed!", new Object[0]);
    }

    public static final CompleteUpdateFailureListener INSTANCE;

    static {
        CompleteUpdateFailureListener instance = new CompleteUpdateFailureListener();
        INSTANCE = instance;
    }
}
