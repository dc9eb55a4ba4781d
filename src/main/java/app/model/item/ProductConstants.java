/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package app.model.item;

public final class ProductConstants {
}
