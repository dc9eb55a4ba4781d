package e.g.d.v.n;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Performance Monitoring SDK's internal clock.
 */
public class a_2 {

    /** The current time in microseconds. */
    public long getMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
