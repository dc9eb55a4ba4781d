/*
 * Predicate that matches an Intent against an IntentFilter by action alone, ignoring categories,
 * data and type.
 */
package app.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.function.Predicate;

public final class IntentFilterPredicate implements Predicate {

    public final IntentFilter filter;

    public IntentFilterPredicate(IntentFilter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object intent) {
        // Any argument that is not an Intent throws ClassCastException.
        return filter.matchAction(((Intent) intent).getAction());
    }
}
