package e.g.d.m.j.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Crashlytics SDK's internal controller. Work is queued on its background worker;
 * log lines and non-fatal exceptions are kept in memory (no report is ever written or sent).
 */
public class v {

    public final k_2 e_3;

    private final List<String> logLines = new ArrayList<>();

    private final List<NonFatal> nonFatals = new ArrayList<>();

    public v() {
        this.e_3 = new k_2();
    }

    /** Adds a log line, stamped with its time since the core started. */
    public synchronized void writeToLog(long timestamp, String message) {
        logLines.add(timestamp + " " + message);
    }

    /** Records a non-fatal exception with the time and thread it was captured on. */
    public synchronized void writeNonFatalException(Date time, Throwable throwable, Thread thread) {
        nonFatals.add(new NonFatal(time, throwable, thread.getName()));
    }

    public synchronized List<String> getLogLines() {
        return Collections.unmodifiableList(new ArrayList<>(logLines));
    }

    public synchronized List<NonFatal> getNonFatals() {
        return Collections.unmodifiableList(new ArrayList<>(nonFatals));
    }

    /** One recorded non-fatal exception. */
    public static final class NonFatal {
        public final Date time;
        public final Throwable throwable;
        public final String threadName;

        NonFatal(Date time, Throwable throwable, String threadName) {
            this.time = time;
            this.throwable = throwable;
            this.threadName = threadName;
        }
    }
}
