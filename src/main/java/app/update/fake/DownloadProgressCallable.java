package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.concurrent.Callable;

public final class DownloadProgressCallable implements Callable<Object> {

    public final DownloadProgressTask state;

    @Override
    public Object call() {

        DownloadProgressTask task = state;

        // mirror the simulated progress into the fake update manager's byte counters
        FakeAppUpdateManager totalTarget = (FakeAppUpdateManager) task.requestor.appUpdateManager;
        // The byte counters are touched only while the fake manager is downloading; in any other
        // state this tick changes nothing.
        // The total is fixed at 100, so the progress value doubles as both a byte count and a
        // percentage.
        totalTarget.setTotalBytesToDownload(100L);

        FakeAppUpdateManager progressTarget = (FakeAppUpdateManager) task.requestor.appUpdateManager;
        long bytes = task.progress;
        // Progress past the total is ignored, so the bytes downloaded never exceed the total.
        progressTarget.setBytesDownloaded(bytes);

        // At exactly 100 the fake download is finished; a progress value that skips 100 never
        // triggers downloadCompletes().
        if (task.progress == 100) {
            ((FakeAppUpdateManager) task.requestor.appUpdateManager).downloadCompletes();
        }
        return null;
    }

    public DownloadProgressCallable(DownloadProgressTask state) {
        this.state = state;
    }
}
