/*
 * Runnable that schedules FloatingServiceStateCallable with Bolts Task.callInBackground, so the
 * controller's layout params are handled on the background executor.
 */
package app.floating.ui;

import bolts.Task;

public final class ServiceStateRunnable implements Runnable {

    public final FloatingButtonController controller;

    public ServiceStateRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        Task.callInBackground(new FloatingServiceStateCallable(controller));
    }
}
