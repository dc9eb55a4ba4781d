/*
 * Applies a chosen filter. The item must be a ThumbnailCaptionModel; its PhotoFilter is set on the
 * editor and its label becomes the toolbar title.
 */
package app.editor.image.listeners;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

import java.util.function.Consumer;

public final class FilterSelectedConsumer implements Consumer {
    public final FilterOptionsBinder binder;

    public FilterSelectedConsumer(FilterOptionsBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object o) {
        FilterOptionsBinder binder = this.binder;
        ThumbnailCaptionModel model = (ThumbnailCaptionModel) o;
        binder.fragment.imageLoader.c.setFilterEffect(model.filter);
        String label = model.label;
        binder.fragment.getBinding().toolbar.setTitle(label);
        AnalyticsItem analyticsItem = new AnalyticsItem();
        analyticsItem.type = "image_filter";
        // The label also serves as the analytics item id, so renaming a filter changes what is
        // logged.
        analyticsItem.itemId = label;
        AppHelper.logEvent(analyticsItem);
    }
}
