/*
 * Mutable item line with category, unit price and quantity. Its item details live in a final
 * ItemInfo created with the object, so only that object's fields can change.
 */
package app.shop.model;

public class PurchasableItem {

    public final ItemInfo item = new ItemInfo();

    public String category;

    public double price;

    public long quantity;

    @Override
    public String toString() {
        return "PurchasableItem{" +
                "item=" + item +
                ", category='" + category + '\'' +
                ", variant='" + null + '\'' +
                ", brand='" + null + '\'' +
                ", price=" + price +
                ", quantity=" + quantity +
                '}';
    }
}
