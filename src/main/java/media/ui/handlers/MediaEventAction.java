/*
 * Binds to the media fragment by telling its main view model to show the stored media item, which
 * it identifies by uri.
 */
package media.ui.handlers;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;
import app.main.ShowMediaEvent;

import com.tools.screenshot.media.ui.MediaFragment;

import media.ui.items.MediaItem;

public final class MediaEventAction implements ViewStateHandler {

    public final MediaItem item;

    public MediaEventAction(MediaItem item) {
        this.item = item;
    }

    @Override
    public void bind(ViewStateView view) {
        MediaViewHost host = (MediaViewHost) view;
        // The host is cast to MediaFragment to reach mainViewModel; the event carries only the
        // uri, not the item.
        MediaItem mediaItem = item;
        ((MediaFragment) host).mainViewModel.onEvent(new ShowMediaEvent(mediaItem.uri));
    }
}
