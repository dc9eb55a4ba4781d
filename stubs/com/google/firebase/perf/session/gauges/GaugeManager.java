package com.google.firebase.perf.session.gauges;

/**
 * Stand-in for the Performance Monitoring SDK's gauge collector (CPU and memory sampling); no
 * gauges are collected here.
 */
public class GaugeManager {

    private static final GaugeManager INSTANCE = new GaugeManager();

    private GaugeManager() {
    }

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
