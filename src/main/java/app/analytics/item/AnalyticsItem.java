/*
 * Describes the item an analytics event refers to: an id, a type and a name. Factory methods
 * return items preset to a fixed type, and toString prints a fixed set of labelled slots.
 */
package app.analytics.item;

public class AnalyticsItem {
    /**
     * Optional; when null, the select-content event leaves out the item id key.
     */
    public String itemId;
    public String type;
    public String name;

    /** An item with no type; the caller sets the name. */
    public static AnalyticsItem create () {
        return new AnalyticsItem ();
    }

    public static AnalyticsItem alertDialogButton () {
        AnalyticsItem item = new AnalyticsItem ();
        item.type = "alert_dialog_button";
        return item;
    }

    public static AnalyticsItem button () {
        AnalyticsItem item = new AnalyticsItem ();
        item.type = "button";
        return item;
    }

    public static AnalyticsItem menuItem () {
        AnalyticsItem item = new AnalyticsItem ();
        item.type = "menu_item";
        return item;
    }

    public static AnalyticsItem preference () {
        AnalyticsItem item = new AnalyticsItem ();
        item.type = "preference";
        return item;
    }

    @Override
    public String toString () {
        // Only id and type carry values; the other slots always print null, e.g. button() with
        // itemId "ok" gives Item{id='ok', name='null', type='button', category='null',
        // variant='null', brand='null', price=null, value='null'}.
        final StringBuilder sb = new StringBuilder ("Item{");
        sb.append ("id='").append (itemId).append ('\'');
        sb.append (", name='").append ((String) null).append ('\'');
        sb.append (", type='").append (type).append ('\'');
        sb.append (", category='").append ((String) null).append ('\'');
        sb.append (", variant='").append ((String) null).append ('\'');
        sb.append (", brand='").append ((String) null).append ('\'');
        sb.append (", price=").append ((Object) null);

        sb.append (", ");
        sb.append ("value='").append ((String) null).append ('\'');

        sb.append ('}');

        return sb.toString ();
    }
}
