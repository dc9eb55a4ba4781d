/*
 * Converts a media record into the slider item that matches its media type. Video and image items
 * carry the URI, ownership and favorite flag. Audio items also get a title from the display name
 * and a subtitle of the formatted size, plus the formatted length when the duration is positive.
 * Unsupported types are logged and mapped to null, so callers must expect a null item.
 */
package app.slider;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.slider.SliderViewModel;

import app.cache.text.StringTextSource;
import app.cache.text.TextSource;
import app.home.DurationFormatter;

import format.SizeFormatter;

import java.time.Duration;
import java.util.function.Function;

import timber.log.Timber;

public final class MediaToItemFunction implements Function<Media, MediaSliderItem> {
    public final SliderViewModel viewModel;

    public MediaToItemFunction(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public MediaSliderItem apply(Media item) {
        Media media = item;
        MediaSliderItem sliderItem;

        // Media types are told apart by their ordinal.
        switch (media.getMediaType().ordinal()) {
            // Ordinal 0 builds a video item, 1 an image item and 2 an audio item, so reordering
            // the media type constants would change which item is built.
            case 0:
                sliderItem = new VideoSliderItem(media.getUri(), media.getOwnership());
                sliderItem.favorite = media.isFavorite();
                break;
            case 1:
                sliderItem = new MediaImageSliderItem(media.getUri(), media.getOwnership());
                sliderItem.favorite = media.isFavorite();
                break;
            case 2:
                TextSource titleStyler = new StringTextSource(media.getDisplayName());
                StringBuilder builder = new StringBuilder();

                // The subtitle always starts with the formatted size, whatever the duration.
                builder.append(SizeFormatter.format(media.getSizeBytes()));

                // Only a strictly positive duration is appended, so a zero duration gives a
                // size-only subtitle. The duration must not be null, since compareTo would then
                // throw.
                if (Duration.ZERO.compareTo(media.getDuration()) < 0) {
                    // Two spaces separate size and duration; a 90-second track passes 90000 to
                    // the formatter.
                    builder.append("  ").append(DurationFormatter.format(media.getDuration().toMillis()));
                }

                TextSource subtitleStyler = new StringTextSource(builder.toString());

                sliderItem = new AudioMediaItem(media.getUri(), media.getOwnership(),
                        titleStyler, subtitleStyler);
                sliderItem.favorite = media.isFavorite();
                break;
            default:
                Object[] args = {media.getMediaType()};
                // The type goes in as a format argument, so the warning names the type it
                // rejected.
                Timber.w("Unsupported media type=%s", args);

                sliderItem = null;
                break;
        }
        return sliderItem;
    }
}
