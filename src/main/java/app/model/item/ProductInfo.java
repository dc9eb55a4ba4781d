/*
 * Exposes a product's identifying, descriptive, pricing and image data through getters.
 */
package app.model.item;

public interface ProductInfo {
    String getId();

    String getTitle();

    String getCategory();

    long getTimestamp();

    double getPrice();

    String getSubtitle();

    ImageSource getImage();
}
