/*
 * On a row click, opens the frame menu for that frame, anchored at the clicked view, through
 * ShowFrameMenuConsumer.
 */
package app.editor.video.frame.ui;

import android.view.View;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.recycler.click.RecyclerItem;
import app.recycler.click.ItemClickHandler;

import java.util.Objects;

public final class ItemClickListener implements ItemClickHandler {

    public final VideoFrameExtractorFragment fragment;

    public ItemClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onItemClick(View view, int i, RecyclerItem recyclerItem) {
        VideoFrameExtractorFragment fragment2 = this.fragment;
        // Rows whose frame has no uri yet, whether still loading or failed, are skipped by
        // ifPresent; every row must be a FrameItem.
        Objects.requireNonNull(fragment2);
        ((FrameItem) recyclerItem).getOptionalUri().ifPresent(new ShowFrameMenuConsumer(fragment2, view));
    }
}
