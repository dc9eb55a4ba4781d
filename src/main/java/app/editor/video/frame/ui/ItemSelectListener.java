/*
 * Deletes a clicked frame: when the row's FrameItem has a uri, UriConsumer passes it to the
 * fragment's deleteFrame.
 */
package app.editor.video.frame.ui;

import android.view.View;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.recycler.click.RecyclerItem;
import app.recycler.click.ItemClickCallback;

import java.util.Objects;

public final class ItemSelectListener implements ItemClickCallback {

    public final VideoFrameExtractorFragment fragment;

    public ItemSelectListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onItemClick(View view, int i, RecyclerItem recyclerItem) {
        VideoFrameExtractorFragment fragment2 = this.fragment;
        // Rows without a uri are ignored, so a pending or failed frame cannot be deleted from
        // here; non-FrameItem rows throw ClassCastException.
        Objects.requireNonNull(fragment2);
        ((FrameItem) recyclerItem).getOptionalUri().ifPresent(new UriConsumer(fragment2));
    }
}
