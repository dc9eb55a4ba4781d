/*
 * Shared function that reads the saved current item URI string from a bundle.
 */
package app.slider;

import android.os.Bundle;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Function;

public final class SavedUriParser implements Function {
    public static final SavedUriParser INSTANCE = new SavedUriParser();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        SliderViewState emptyState = SliderViewModel.EMPTY_STATE;
        // A missing key yields null, which makes ItemLookupFunction fall back to its supplied URI.
        return bundle.getString("currentItemUri");
    }
}
