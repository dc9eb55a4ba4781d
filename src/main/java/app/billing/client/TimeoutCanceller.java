/*
 * Cancels a Future that has not finished by the time this runnable runs, logs it, and then runs an
 * optional follow-up.
 */
package app.billing.client;

import app.playservices.billing.BillingLogger;

import java.util.concurrent.Future;

public final class TimeoutCanceller implements Runnable {
    public final Future task;
    public final Runnable onTimeout;

    @Override
    public final void run() {
        // A task that has already completed or been cancelled is left alone, and onTimeout is not
        // run.
        if (!this.task.isDone() && !this.task.isCancelled()) {
            // Passing true allows the running task's thread to be interrupted.
            this.task.cancel(true);
            BillingLogger.log("BillingClient", "Async task is taking too long, cancel it!");
            Runnable runnable = this.onTimeout;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public TimeoutCanceller(Future future, Runnable runnable) {
        this.task = future;
        this.onTimeout = runnable;
    }
}
