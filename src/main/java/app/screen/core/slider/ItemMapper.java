/*
 * Adapts a MediaToItemFunction built from the view model to a Function from Media to Object, so it
 * can sit in a stream map. ReloadTask uses it and drops null results.
 */
package app.screen.core.slider;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.slider.SliderViewModel;

import app.slider.MediaToItemFunction;

import java.util.function.Function;

/**
 * Turns a stored media record into its slider page (MediaToItemFunction does the work).
 */
public final class ItemMapper implements Function<Media, Object> {

    public final MediaToItemFunction function;

    public ItemMapper(SliderViewModel viewModel) {
        function = new MediaToItemFunction(viewModel);
    }

    @Override
    public Object apply(Media media) {
        return function.apply(media);
    }
}
