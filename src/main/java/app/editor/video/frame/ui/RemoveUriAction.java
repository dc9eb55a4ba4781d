/*
 * Removes from the fragment's adapter the row whose frame matches the given Uri.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import app.lifecycle2.ValueCallback;
import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public class RemoveUriAction implements ValueCallback<VideoFrameExtractorFragment> {

    public final Uri uri;

    public RemoveUriAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void accept(VideoFrameExtractorFragment fragment) {
        // The single-element list yields this same uri on the next line.
        Collection collection = Collections.singletonList(uri);
        Objects.requireNonNull(fragment);
        Uri frameUri = (Uri) collection.iterator().next();
        BindingRecyclerViewAdapter adapter = fragment.adapter;
        // A FrameUriMatcher is the search key, so that matcher decides the match rather than item
        // identity.
        int index = adapter.items.indexOf(new FrameUriMatcher(frameUri));
        // A negative index means no row matched, and the adapter is left unchanged; only the first
        // match is removed.
        if (index >= 0) {
            adapter.removeItem(index);
        }
    }
}
