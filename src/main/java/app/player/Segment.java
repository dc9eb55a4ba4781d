/*
 * Pair of start and end positions in milliseconds. The constructor accepts any values, even an end
 * before the start; SegmentEndListener compares positions only against endMillis.
 */
package app.player;

/**
 * Immutable class
 */
public class Segment {
    public final long startMillis;
    public final long endMillis;

    public Segment(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public String toString() {
        return "Segment{" +
                "startMillis=" + startMillis +
                ", endMillis=" + endMillis +
                '}';
    }
}
