package app.update.play;

import e.g.b.d.a.i.b_2;

import n.a.a_2;

/**
 * Logs a failed update-info request, with no further handling.
 */
final class AvailabilityFailureListener implements b_2 {
    @Override
    public final void b(Exception it) {
        a_2.d.f(it, "onResume: appUpdateManager.getAppUpdateInfo failed!", new Object[0]);
    }

    public static final AvailabilityFailureListener INSTANCE;


    static {
        AvailabilityFailureListener instance = new AvailabilityFailureListener();
        INSTANCE = instance;
    }
}
