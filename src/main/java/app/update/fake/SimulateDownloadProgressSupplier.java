/*
 * Starts a simulated download. It builds a task on a new HandlerTaskQueue, stores it on the
 * requestor as progressTask, starts the queue, schedules the task to repeat every second and
 * returns it.
 */
package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor;
import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask;

import app.thread.queue.HandlerTaskQueue;

import java.util.function.Supplier;

import java.util.concurrent.TimeUnit;

public final class SimulateDownloadProgressSupplier implements Supplier<DownloadProgressTask> {

    public final FlexibleFakePlayStoreAppUpdateRequestor requestor;

    public SimulateDownloadProgressSupplier(FlexibleFakePlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public DownloadProgressTask get() {
        // Each call creates a fresh queue, so calling get twice leaves two queues running and
        // replaces progressTask with the second task.
        HandlerTaskQueue queue = new HandlerTaskQueue("simulateFakeAppUpdateDownloadProgress");
        requestor.progressTask = requestor.new DownloadProgressTask(queue, null);
        queue.stop();
        queue.start2();
        queue.postRepeating(requestor.progressTask, 1L, TimeUnit.SECONDS);
        return requestor.progressTask;
    }
}
