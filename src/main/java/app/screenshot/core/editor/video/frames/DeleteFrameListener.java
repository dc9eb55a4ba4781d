/*
 * An ItemClickHandler that forwards each row click, with its view, position and item, to an
 * ItemSelectListener created once from the frame extractor fragment.
 */
package app.screenshot.core.editor.video.frames;

import android.view.View;

import app.recycler.click.ItemClickCallback;
import app.recycler.click.RecyclerItem;

/**
 * A tap on a row's delete button deletes that frame.
 */
public final class DeleteFrameListener implements app.recycler.click.ItemClickHandler {
    public final app.editor.video.frame.ui.ItemSelectListener delegate;

    public DeleteFrameListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.ItemSelectListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position, RecyclerItem item) {
        delegate.onItemClick(view, position, item);
    }
}
