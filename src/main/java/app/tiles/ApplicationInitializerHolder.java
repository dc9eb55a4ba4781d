package app.tiles;

/**
 * Holds a host object and nothing else; it adds no behaviour.
 */
public final class ApplicationInitializerHolder implements DeprecatedMarker {
    public final androidx.fragment.app.Fragment host;

    public ApplicationInitializerHolder(androidx.fragment.app.Fragment host) {
        this.host = host;
    }
}
