package com.google.firebase.perf;

import e.g.d.v.i.a_2;

/**
 * Stand-in for the Performance Monitoring SDK's entry point; only its shared logger is used.
 * Traces are timed on the device and kept in memory by the transport; nothing is sent.
 */
public class FirebasePerformance {

    /**
     * This is public here; the SDK's class keeps its logger private.
     */
    public static final a_2 logger = a_2.getInstance();

    private FirebasePerformance() {
    }
}
