/*
 * Find request for below Android R, whose selection and sort order query2 passes as separate
 * resolver arguments.
 */
package app.media.store2;

import android.net.Uri;

public class LegacyFindRequest extends FindRequest {
    /**
     * Starts as Selection.EMPTY so that query2 can read the clause and its arguments without a
     * null check.
     */
    public Selection selection = Selection.EMPTY;
    public String sortOrder;

    public LegacyFindRequest(Uri uri) {
        super(uri);
    }

    @Override
    public FindRequest setMatchFavorite(final boolean matchFavorite) {
        // Do nothing
        return this;
    }

    @Override
    public FindRequest setSortOrder(
            final String path,
            final boolean descending
    ) {
        // Replaces any earlier order; for example, path date_added with descending true gives
        // "date_added DESC".
        sortOrder = path + (descending ? " DESC" : " ASC");
        return this;
    }

    @Override
    public FindRequest setSelection(final Selection selection) {
        this.selection = selection;
        return this;
    }

    @Override
    public String toString() {
        return "BelowRFindMediaRequest{" +
                "selection=" + selection +
                ", sortOrder='" + sortOrder + '\'' +
                "} " + super.toString();
    }
}
