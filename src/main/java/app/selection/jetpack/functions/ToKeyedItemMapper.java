/*
 * Casts a list item to ActionModeSession, the same way as ToKeyedItemFunction.
 */
package app.selection.jetpack.functions;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Function;

public final class ToKeyedItemMapper implements Function<Object, ActionModeSession> {

    public static final ToKeyedItemMapper INSTANCE = new ToKeyedItemMapper();

    @Override
    public final ActionModeSession apply(Object bindableItem) {
        // Throws ClassCastException for items that are not ActionModeSession, so filter them
        // first.
        return (ActionModeSession) (BindableItem) bindableItem;
    }
}
