/*
 * An IntPredicate, so it fits IntStream filtering over indexes. It builds one UriMatcher from the
 * list and uri, then delegates each test to it.
 */
package app.screen.core.slider;

import app.slider.UriMatcher;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Whether the page at an index has the uri (UriMatcher).
 */
public final class UriIndexPredicate implements IntPredicate {

    public final UriMatcher matcher;

    public UriIndexPredicate(List items, String uri) {
        matcher = new UriMatcher(items, uri);
    }

    @Override
    public boolean test(int index) {
        return matcher.test(index);
    }
}
