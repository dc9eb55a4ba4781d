package app.sort;

import java.util.Collection;

/**
 * Holds a collection of items.
 *
 * @param <T> The type of the collection's items.
 */
@Deprecated
public abstract class CollectionHolder<T> {

    /**
     * The given collection is stored as is, so later changes by the caller are visible here.
     */
    public final Collection<T> items;

    /**
     * @param items The collection to contain the data.
     */
    public CollectionHolder(Collection<T> items) {
        this.items = items;
    }
}
