/*
 * Builds one UriFavoritePredicate for the Uri when constructed. test passes every item, whatever
 * its type, to it unchanged and returns its answer.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import java.util.function.Predicate;

/**
 * Matches the frame row whose stored frame has the given Uri, as UriFavoritePredicate does.
 */
public final class FrameUriMatcher implements Predicate<Object> {
    public final UriFavoritePredicate delegate;

    public FrameUriMatcher(Uri uri) {
        this.delegate = new UriFavoritePredicate(uri);
    }

    @Override
    public boolean test(Object item) {
        return delegate.test(item);
    }
}
