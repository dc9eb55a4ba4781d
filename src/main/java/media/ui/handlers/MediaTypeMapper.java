/*
 * Converts a Media into a list item chosen by its media type. Images are built directly, video and
 * audio items come from the view model, and any other type is logged and mapped to null.
 */
package media.ui.handlers;

import com.tools.screenshot.media.ui.MediaViewModel;
import com.tools.screenshot.model.Media;

import media.ui.items.ImageMediaItem;

import java.util.function.Function;

import java.util.Objects;

public final class MediaTypeMapper implements Function {

    public final MediaViewModel viewModel;

    public MediaTypeMapper(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        MediaViewModel mediaViewModel = viewModel;
        Media media = (Media) obj;
        Objects.requireNonNull(mediaViewModel);
        // Because of this variable's type, toVideoItem and toAudioItem must return ImageMediaItem
        // or a subtype.
        ImageMediaItem mediaItem;
        // Cases follow the declaration order of the media type enum
        switch (media.getMediaType().ordinal()) {
            // Because the cases depend on ordinals, reordering the enum constants would map types
            // to the wrong kind of item without any error.
            case 1:
                mediaItem = new ImageMediaItem(media.getUri(), media.isFavorite());
                break;
            case 0:
                mediaItem = mediaViewModel.toVideoItem(media);
                break;
            case 2:
                mediaItem = mediaViewModel.toAudioItem(media);
                break;
            default:
                timber.log.Timber.e("Unsupported media type=%s", new Object[]{media.getMediaType()});
                // A null result goes back to the caller, which has to skip or filter it.
                mediaItem = null;
                break;
        }
        return mediaItem;
    }
}
