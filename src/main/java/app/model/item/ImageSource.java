/*
 * Declares one method that returns a name as a string.
 */
package app.model.item;

/**
 * Names the kind of a product.
 */
public interface ImageSource {

    String getName();
}
