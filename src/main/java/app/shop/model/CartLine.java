/*
 * Mutable cart entry pairing item details with a product name string.
 */
package app.shop.model;

public class CartLine {

    public ItemInfo item;

    public String productName;
}
