/*
 * Supplies the media URI string carried in the load event's intent extras, or null when any step
 * of that lookup yields nothing.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.mvi.LoadViewStateEvent;

import java.util.function.Supplier;

public final class ExtraStringSupplier implements Supplier<String> {
    public final SliderViewModel viewModel;

    public final LoadViewStateEvent item;

    public ExtraStringSupplier(SliderViewModel viewModelRef, LoadViewStateEvent event) {
        viewModel = viewModelRef;
        item = event;
    }

    @Override
    public String get() {
        // A map step that returns null, such as an intent without extras, empties the Optional, so
        // the chain falls through to null instead of throwing.
        return (String) item.getIntent()
                .map(Intent::getExtras)
                .map(SliderActivityArgsParser.INSTANCE)
                .map(args -> ((SliderActivityArgs) args).getMediaUri())
                .orElse(null);
    }
}
