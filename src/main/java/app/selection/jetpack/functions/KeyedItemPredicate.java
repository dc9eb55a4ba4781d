/*
 * Accepts only items that are ActionModeSession, so that keys can be read from them safely.
 */
package app.selection.jetpack.functions;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Predicate;

public final class KeyedItemPredicate implements Predicate<Object> {

    public static final KeyedItemPredicate INSTANCE = new KeyedItemPredicate();

    @Override
    public final boolean test(Object bindableItem) {
        // Throws ClassCastException if the argument is not a BindableItem.
        return ((BindableItem) bindableItem) instanceof ActionModeSession;
    }
}
