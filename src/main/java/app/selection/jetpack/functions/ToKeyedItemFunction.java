/*
 * Casts a list item to ActionModeSession to read its key.
 */
package app.selection.jetpack.functions;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Function;

public final class ToKeyedItemFunction implements Function<Object, ActionModeSession> {

    public static final ToKeyedItemFunction INSTANCE = new ToKeyedItemFunction();

    @Override
    public final ActionModeSession apply(Object bindableItem) {
        // Throws ClassCastException unless the item was first passed through KeyedItemPredicate.
        return (ActionModeSession) (BindableItem) bindableItem;
    }
}
