package com.google.firebase.perf.metrics;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.session.gauges.GaugeManager;

import e.g.d.v.f.a_2;
import e.g.d.v.m.k_2;

/**
 * Stand-in for the Performance Monitoring SDK's custom trace: start and stop read the clock, and
 * a stopped trace is handed to the transport, which keeps it in memory.
 */
public class Trace {

    private final String name;

    private final k_2 transportManager;

    private final e.g.d.v.n.a_2 clock;

    private final a_2 appStateMonitor;

    private final GaugeManager gaugeManager;

    private long startTimeMicros = -1L;

    private long endTimeMicros = -1L;

    public Trace(String name, k_2 transportManager, e.g.d.v.n.a_2 clock, a_2 appStateMonitor,
            GaugeManager gaugeManager) {
        this.name = name;
        this.transportManager = transportManager;
        this.clock = clock;
        this.appStateMonitor = appStateMonitor;
        this.gaugeManager = gaugeManager;
    }

    public String getName() {
        return name;
    }

    /** Starts the trace; a second start is ignored, as in the SDK. */
    public void start() {
        // There is no name check here; the SDK refuses to start a trace whose name is empty, too
        // long or reserved.
        if (startTimeMicros != -1L) {
            FirebasePerformance.logger.warn("Trace '" + name + "' has already started, should not start again!");
            return;
        }
        // Only the clock is read here; the SDK also registers for app state and gauge collection
        // at start.
        startTimeMicros = clock.getMicros();
    }

    /** Stops the trace and records it; stopping a trace that was not started is ignored. */
    public void stop() {
        if (startTimeMicros == -1L) {
            FirebasePerformance.logger.warn("Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        if (endTimeMicros != -1L) {
            FirebasePerformance.logger.warn("Trace '" + name + "' has already stopped, should not stop again!");
            return;
        }
        endTimeMicros = clock.getMicros();
        transportManager.log(this);
    }

    /** The time between start and stop, in microseconds, or -1 while the trace is not finished. */
    public long getDurationMicros() {
        return endTimeMicros == -1L ? -1L : endTimeMicros - startTimeMicros;
    }
}
