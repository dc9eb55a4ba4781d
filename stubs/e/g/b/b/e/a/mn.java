package e.g.b.b.e.a;

/** Stand-in for the ad SDK's internal registry of its singletons; only the flag reader is used. */
public final class mn {

    public static final mn a = new mn();

    public final FlagReader d = new FlagReader();
}
