/*
 * Base description of a MediaStore query: the uri to search, an optional column projection, and
 * self-typed setters that subclasses implement.
 */
package app.media.store2;

import android.net.Uri;

import java.util.Arrays;

/**
 * D is the concrete request type, so where, filter and orderBy return it for chaining.
 */
public abstract class FindRequest<D extends FindRequest<D>> {
    public final Uri mediaLocationUri;
    /**
     * Null asks the resolver for all columns.
     */
    public String[] projection;

    public FindRequest(Uri mediaLocationUri) {
        this.mediaLocationUri = mediaLocationUri;
    }

    public abstract D setMatchFavorite(final boolean matchFavorite);

    public abstract D setSortOrder(final String path, final boolean descending);

    public abstract D setSelection(final Selection selection);

    /** Same as setSelection. */
    public D where(Selection selection) {
        return setSelection(selection);
    }

    /** Same as setMatchFavorite. */
    public D filter(boolean matchFavorite) {
        return setMatchFavorite(matchFavorite);
    }

    /** Same as setSortOrder. */
    public D orderBy(String path, boolean descending) {
        return setSortOrder(path, descending);
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null projection as "null".
        return "FindMediaRequest{" +
                "mediaLocationUri=" + mediaLocationUri +
                ", projection=" + Arrays.toString(projection) +
                '}';
    }
}
