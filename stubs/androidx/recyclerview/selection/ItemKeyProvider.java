/**
 * Stand-in for recyclerview-selection's ItemKeyProvider, which no registry here serves: maps an
 * adapter position to the stable key the selection stores.
 */
package androidx.recyclerview.selection;

/**
 * The library also declares abstract getPosition(key) to map keys back; this stub lacks it.
 */
public abstract class ItemKeyProvider<K> {

    /** Keys can be looked up for every position, whether or not its view is attached. */
    public static final int SCOPE_MAPPED = 0;

    /** Keys are known only for positions whose views are, or recently were, attached. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown key scope: " + scope);
        }
        this.scope = scope;
    }

    /** Returns the key for the item at the position, or null when it has none. */
    public abstract K getKey(int position);
}
