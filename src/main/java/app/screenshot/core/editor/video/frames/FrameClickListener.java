/*
 * An ItemClickHandler that passes each row click to an ItemClickListener built once from the frame
 * extractor fragment. The view, position and item go through unchanged.
 */
package app.screenshot.core.editor.video.frames;

import android.view.View;

import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;

/**
 * A tap on a frame row shows the frame's menu.
 */
public final class FrameClickListener implements ItemClickHandler {
    public final app.editor.video.frame.ui.ItemClickListener delegate;

    public FrameClickListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.ItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position, RecyclerItem item) {
        delegate.onItemClick(view, position, item);
    }
}
