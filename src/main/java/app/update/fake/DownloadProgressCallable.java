package app.update.fake;

import com.zaltaza.android.wheelie.appUpdate.playStore.fake.FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask;

import java.util.concurrent.Callable;

public final class DownloadProgressCallable implements Callable<Object> {

    public final DownloadProgressTask state;

    @Override
    public Object call() {

        DownloadProgressTask task = state;

        // mirror the simulated progress into the fake update manager's byte counters
        e.g.b.d.a.a.u.a_2 totalTarget = (e.g.b.d.a.a.u.a_2) task.requestor.appUpdateManager;
        // The byte counters are touched only while the fake manager's d equals 2; in any other
        // state this tick changes nothing.
        if (totalTarget.d == 2) {
            // The total is fixed at 100, so the progress value doubles as both a byte count and a
            // percentage.
            totalTarget.h = 100L;
            if (Integer.valueOf(0).equals(totalTarget.k)) {
                totalTarget.g();
            }
        }

        e.g.b.d.a.a.u.a_2 progressTarget = (e.g.b.d.a.a.u.a_2) task.requestor.appUpdateManager;
        long bytes = task.progress;
        // Progress past the total is ignored, so g never exceeds h.
        if (progressTarget.d == 2 && bytes <= progressTarget.h) {
            progressTarget.g = bytes;
            if (Integer.valueOf(0).equals(progressTarget.k)) {
                progressTarget.g();
            }
        }

        // At exactly 100 the fake download is finished; a progress value that skips 100 never
        // triggers h().
        if (task.progress == 100) {
            ((e.g.b.d.a.a.u.a_2) task.requestor.appUpdateManager).h();
        }
        return null;
    }

    public DownloadProgressCallable(DownloadProgressTask state) {
        this.state = state;
    }
}
