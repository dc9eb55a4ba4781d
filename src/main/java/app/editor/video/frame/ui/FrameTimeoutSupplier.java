/*
 * Builds, on demand, the exception used when a frame at a given time position could not be
 * extracted, naming that time and its unit.
 */
package app.editor.video.frame.ui;

import java.util.function.Supplier;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FrameTimeoutSupplier implements Supplier {
    public final long timeout;
    public final TimeUnit unit;

    public FrameTimeoutSupplier(long timeout,
                                TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object get() {
        long timeout = this.timeout;
        TimeUnit unit = this.unit;


        // The English locale keeps number formatting fixed; for example, 1500 and MILLISECONDS
        // give "VideoFrameItem at 1500 MILLISECONDS could not be extracted".
        return new RuntimeException(
            String.format(Locale.ENGLISH,
                "VideoFrameItem at %d %s could not be extracted",
                Long.valueOf(timeout),
                unit));
    }
}
