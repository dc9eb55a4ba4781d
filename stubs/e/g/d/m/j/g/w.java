package e.g.d.m.j.g;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Crashlytics SDK's internal task that writes one log line through the
 * controller.
 */
public class w implements Callable<Void> {

    public final v controller;

    public final long timestamp;

    public final String message;

    public w(v controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() {
        controller.writeToLog(timestamp, message);
        return null;
    }
}
