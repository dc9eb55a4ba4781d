/*
 * Applies the EditTool carried by a selected ThumbnailTextModel to the binder's fragment; an item
 * of any other type fails the cast.
 */
package app.editor.image.listeners;

import java.util.function.Consumer;

public final class ItemSelectConsumer implements Consumer {
    public final ImageOptionsBinder binder;

    public ItemSelectConsumer(ImageOptionsBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object t) {
        ImageOptionsBinder binder = this.binder;
        EditTool toolConfig = ((ThumbnailTextModel) t).config;
        toolConfig.apply(binder.fragment);
    }
}
