/*
 * Matches a list item whose ActionModeSession key equals a stored key.
 */
package app.selection.jetpack.functions;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.k.actionmode.ActionModeSession;

import java.util.function.Predicate;

public final class KeyMatchPredicate implements Predicate {

    /**
     * Must be non-null, since test calls equals on it.
     */
    public final Object key;

    @Override
    public final boolean test(Object bindableItem) {
        Object key = this.key;
        BindableItem item = (BindableItem) bindableItem;
        // Items that are not ActionModeSession never match.
        return item instanceof ActionModeSession ? key.equals(((ActionModeSession) item).getKey()) : false;
    }

    public KeyMatchPredicate(Object obj) {
        this.key = obj;
    }
}
