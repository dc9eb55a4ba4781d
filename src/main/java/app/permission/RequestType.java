/*
 * Pairs each request mode with a flag saying whether a denied permission is skipped.
 */
package app.permission;

/**
 * How a request goes on after a permission is denied: ask for the rest, or stop and report.
 */
public enum RequestType {
    /**
     * A denial here is skipped, so the request goes on to the next permission.
     */
    REQUEST_ALL(true),
    STOP_AFTER_FIRST_DENY(false);

    public final boolean skipped;

    RequestType(boolean skipped) {
        this.skipped = skipped;
    }

    /**
     * True when a denied permission is passed over and the next one is asked for.
     */
    public boolean isSkipped() {
        return skipped;
    }
}
