package app.tiles;

/**
 * Holds a host object and nothing else; it adds no behaviour.
 */
public final class ApplicationInitializerHolder implements DeprecatedMarker {
    public final c.p.c.l_2 host;

    public ApplicationInitializerHolder(c.p.c.l_2 host) {
        this.host = host;
    }
}
