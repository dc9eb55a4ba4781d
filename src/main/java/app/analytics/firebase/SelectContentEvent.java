/*
 * Builds a select-content event from an item, copying its id and type into the event parameters.
 */
package app.analytics.firebase;

import app.analytics.AnalyticsEvent;
import app.analytics.item.AnalyticsItem;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SelectContentEvent extends AnalyticsEvent<SelectContentEvent> {

    public SelectContentEvent () {
        super ();
    }

    @Override
    public SelectContentEvent withItem (AnalyticsItem item) {
        // The name is set before the null check, so it stays set even when a null item throws.
        eventName = FirebaseAnalytics.Event.SELECT_CONTENT;
        if (item == null)
            throw new NullPointerException ();

        // Keys are written only for non-null fields, so an item with no id sends only the content
        // type.
        if (item.itemId != null)
            params.bundle.putString (FirebaseAnalytics.Param.ITEM_ID, item.itemId);

        if (item.type != null)
            params.bundle.putString (FirebaseAnalytics.Param.CONTENT_TYPE, item.type);

        return this;
    }

    public static class DefaultEventProvider implements AnalyticsEvent.EventProvider {
        public static final DefaultEventProvider INSTANCE = new DefaultEventProvider();
    }
}
