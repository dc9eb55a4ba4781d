package app.shop.model;

/**
 * Plain display text for an item.
 */
public class ItemInfo {

    public String title;

    public String subtitle;

    /** The item's name as an analytics event reports it. */
    public String itemName;

}
