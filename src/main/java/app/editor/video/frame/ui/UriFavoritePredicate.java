/*
 * Matches list items whose frame URI equals a given URI.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.recycler.click.RecyclerItem;

import java.util.function.Predicate;

public final class UriFavoritePredicate implements Predicate {
    public final Uri uri;

    public UriFavoritePredicate(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean test(Object o) {
        Uri uri = this.uri;

        // Every item must be a FrameItem, or the cast fails.
        RecyclerItem item = (RecyclerItem) o;

        int unused = VideoFrameExtractorFragment.CLASS_INIT;
        // An item whose optional URI is empty never matches; otherwise the comparison is done by
        // UriEqualsPredicate.
        return (Boolean) ((FrameItem) item).getOptionalUri()
            .map(new UriEqualsPredicate(uri))
            .orElse(Boolean.FALSE);
    }
}
