package e.g.d.m.j.g;

/**
 * Stand-in for the Crashlytics SDK's internal core: the start time that log lines are stamped
 * against and the controller that records them.
 */
public class a0 {

    /** Wall-clock time at which the core was made; log timestamps are relative to it. */
    public final long c;

    public final v f;

    public a0() {
        this.c = System.currentTimeMillis();
        this.f = new v();
    }
}
