/*
 * Writes a selection into a ModernFindRequest's Bundle: the clause it receives and the selection's
 * arguments as a String array, replacing any previous values under both keys.
 */
package app.media.store2;

import java.util.function.Consumer;

public final class SelectionArgsConsumer implements Consumer {
    public final ModernFindRequest request;
    public final Selection selection;

    public SelectionArgsConsumer(ModernFindRequest request, Selection selection) {
        this.request = request;
        this.selection = selection;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        ModernFindRequest modernFindRequest = this.request;
        Selection selection = this.selection;
        String str = (String) obj;
		// obj is the non-null clause unwrapped from the Optional in setSelection, the same value
		// as selection.sqlClause.
		modernFindRequest.queryArgs.putString("android:query-arg-sql-selection", str);
		modernFindRequest.queryArgs.putStringArray("android:query-arg-sql-selection-args",
		                                           selection.sqlClauseArgs.toArray(new String[0]));

    }
}
