package e.g.b.b.e.a;

/** Stand-in for the ad SDK's internal mediation adapter creator. */
public final class t10 {
}
