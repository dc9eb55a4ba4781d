/*
 * Maps a MediaItem to the Optional intent that the item builds for itself, using the context of
 * the presenter's fragment.
 */
package media.ui.actionmode.functions;

import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;

import java.util.function.Function;

import media.ui.items.MediaItem;

public final class MediaItemIntentFunction implements Function {
    public final MediaSelectionModeMenuPresenter presenter;

    public MediaItemIntentFunction(MediaSelectionModeMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object item) {
        MediaItem mediaItem = (MediaItem) item;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // can only run while it is attached.
        return mediaItem.createIntent(presenter.fragment.requireContext());
    }
}
