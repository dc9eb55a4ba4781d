/*
 * Mutable single-value box that also counts as a ValueSupplier; value starts as null.
 */
package app.tiles;

public abstract class ValueHolder<T> implements ValueSupplier<T> {
    public T value;
}
