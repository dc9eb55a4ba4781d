/*
 * Generic type with no methods, implemented by ValueHolder.
 */
package app.tiles;

public interface ValueSupplier<T> {
}
