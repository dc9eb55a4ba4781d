/*
 * Cancels a scheduled task, interrupting it if running; TrialTracker.stopThread applies the shared
 * instance to a non-null future.
 */
package premium.trial;

import java.util.function.Consumer;

import java.util.concurrent.ScheduledFuture;

public final class CancelTask implements Consumer<ScheduledFuture<?>> {

    public static final CancelTask instance = new CancelTask();

    @Override
    public void accept(ScheduledFuture<?> task) {
        task.cancel(true);
    }
}
