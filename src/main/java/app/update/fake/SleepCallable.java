/*
 * Shared callable that blocks the calling thread for two seconds with SystemClock.sleep, which
 * ignores interrupts, and then returns null.
 */
package app.update.fake;

import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class SleepCallable implements Callable<Object> {

    public static final SleepCallable INSTANCE = new SleepCallable();

    @Override
    public Object call() {
        SystemClock.sleep(TimeUnit.SECONDS.toMillis(2));
        return null;
    }
}
