/*
 * Drives periodic position reporting through a TaskQueue. startTracking starts the queue and
 * schedules a PlayPosTrackerTask to run every second, and stopTracking stops the whole queue.
 */
package app.player;

import app.thread.queue.TaskQueue;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class PlayPosTracker {

    public final TaskQueue scheduler;

    public PlayPosTracker(TaskQueue scheduler) {
        this.scheduler = scheduler;
    }

    public void startTracking(Player player, SeekListener listener) {
        Timber.d("startTracking play pos");
        scheduler.start2();
        // With a one-second period, listeners get at most one position update per second from this
        // tracker, so displayed positions lag by up to a second.
        scheduler.postRepeating(new PlayPosTrackerTask(player, listener), 1, TimeUnit.SECONDS);
    }

    public void stopTracking() {
        Timber.d("stopTracking play pos");
        scheduler.stop();
    }
}
