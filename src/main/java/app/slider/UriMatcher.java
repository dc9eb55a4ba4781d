/*
 * Int predicate that checks whether the item at a list position has a given URI.
 */
package app.slider;

import android.net.Uri;

import java.util.function.IntPredicate;

import java.util.List;

public final class UriMatcher implements IntPredicate {
    public final List items;
    public final String uri;

    public UriMatcher(List list, String str) {
        this.items = list;
        this.uri = str;
    }

    @Override // j$.util.function.IntPredicate
    public final boolean test(int i) {
        // The stored string is parsed again on every test. An item whose getUri() returns null
        // makes the call throw NullPointerException.
        return ((SliderItem) this.items.get(i)).getUri().equals(Uri.parse(this.uri));
    }
}
