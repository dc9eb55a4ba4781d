package app.shop.model;

/**
 * Plain display text for an item.
 */
public class ItemInfo {

    public String title;

    public String subtitle;

}
