package app.floating.ui;

import app.tasks.BackgroundTasks;

/**
 * Moves the layout refresh onto a background task.
 */
public final class ServiceStateRunnable implements Runnable {

    public final FloatingButtonController controller;

    public ServiceStateRunnable(FloatingButtonController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        BackgroundTasks.runInBackground(new FloatingServiceStateCallable(controller));
    }
}
