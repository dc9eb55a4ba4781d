package e.g.b.b.e.a;

/** Stand-in for the ad SDK's internal remote media content of a native ad (a type the code does not name). */
public interface MediaContentRemote {
}
