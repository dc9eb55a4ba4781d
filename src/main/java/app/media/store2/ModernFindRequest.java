/*
 * Each setter writes its own keys into one Bundle, so a later call to the same setter replaces the
 * earlier values while other keys stay.
 */
package app.media.store2;

import android.net.Uri;
import android.os.Bundle;

import java.util.Optional;

/**
 * Find request for Android R and above; its parameters are passed as query arguments.
 *
 * @see LegacyFindRequest
 */
public class ModernFindRequest extends FindRequest {
    /**
     * BaseMediaStore.query2 passes this Bundle unchanged as the query arguments of
     * ContentResolver.query.
     */
    public final Bundle queryArgs = new Bundle();


    public ModernFindRequest(Uri uri) {
        super(uri);
    }

    @Override
    public FindRequest setMatchFavorite(final boolean matchFavorite) {
        // true stores 3 and false stores 0 under the favorite key.
        queryArgs.putInt("android:query-arg-match-favorite",
                (matchFavorite
                        ? 3
                        : 0)
        );

        return this;
    }

    @Override
    public FindRequest setSortOrder(
            final String path,
            final boolean descending
    ) {
        // Same text as the legacy sort order; for example, path date_added with descending false
        // gives "date_added ASC".
        queryArgs.putString(
                "android:query-arg-sql-sort-order",
                path + (descending ? " DESC" : " ASC")
        );
        return this;
    }

    @Override
    public FindRequest setSelection(final Selection selection) {
        // Nothing is written when the clause is null, so Selection.EMPTY leaves any earlier
        // selection keys in place.
        Optional.ofNullable(selection.sqlClause).ifPresent(new SelectionArgsConsumer(this, selection));
        return this;
    }

    @Override
    public String toString() {
        return "ROrAboveFindMediaRequest{" +
                "queryArgs=" + queryArgs +
                "} " + super.toString();
    }
}
