package app.tiles;

/**
 * Holds a host object and nothing else; it adds no behaviour.
 */
public final class ApplicationInitializerHolder implements DeprecatedMarker {
    public final androidx.fragment.app.Fragment host;

    /** The folder picker's name for host: it starts the picker for a result. */
    public final androidx.fragment.app.Fragment activity;

    public ApplicationInitializerHolder(androidx.fragment.app.Fragment host) {
        this.host = host;
        this.activity = host;
    }
}
