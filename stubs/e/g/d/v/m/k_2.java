package e.g.d.v.m;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Performance Monitoring SDK's internal transport: finished traces are kept in
 * memory instead of being sent.
 */
public class k_2 {

    /** The shared transport. */
    public static final k_2 o = new k_2();

    private final List<Trace> traces = new ArrayList<>();

    private k_2() {
    }

    /** Records a finished trace. */
    public synchronized void log(Trace trace) {
        traces.add(trace);
    }

    public synchronized List<Trace> getTraces() {
        return Collections.unmodifiableList(new ArrayList<>(traces));
    }
}
