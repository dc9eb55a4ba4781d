package e.g.d.v.f;

/**
 * Stand-in for the Performance Monitoring SDK's internal app state monitor (foreground and
 * background tracking); it tracks nothing here.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** The shared monitor. */
    public static a_2 a() {
        return INSTANCE;
    }
}
