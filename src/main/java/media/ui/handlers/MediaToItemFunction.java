/*
 * Maps a Media to an ImageMediaItem with its uri and favorite flag, whatever its media type;
 * MediaTypeMapper is the variant that picks the item kind by type.
 */
package media.ui.handlers;

import com.tools.screenshot.media.ui.MediaViewModel;
import com.tools.screenshot.model.Media;

import media.ui.items.ImageMediaItem;

import java.util.function.Function;

import java.util.Objects;

public final class MediaToItemFunction implements Function {

    public final MediaViewModel viewModel;

    public MediaToItemFunction(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        MediaViewModel mediaViewModel = viewModel;
        Media media = (Media) obj;
        // The view model is null-checked here but not otherwise used.
        Objects.requireNonNull(mediaViewModel);
        return new ImageMediaItem(media.getUri(), media.isFavorite());
    }
}
