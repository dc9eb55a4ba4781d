/*
 * Shared handler that tells the user the media could not be found, then closes the slider screen.
 */
package app.slider;

import android.content.Context;
import android.widget.Toast;

import com.tools.screenshot.R;
import com.tools.screenshot.slider.SliderFragment;
import com.tools.screenshot.slider.SliderViewModel;

import app.cache.text.StringResourceTextSource;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class MediaNotFoundHandler implements ViewStateHandler {
    public static final MediaNotFoundHandler INSTANCE = new MediaNotFoundHandler();

    @Override // app.mvi.ViewStateHandler
    public final void bind(ViewStateView viewStateView) {
        SliderViewState emptyState = SliderViewModel.EMPTY_STATE;
        StringResourceTextSource stringResourceTextSource = new StringResourceTextSource(R.string.media_not_found);
        SliderFragment sliderFragment = (SliderFragment) ((SliderView) viewStateView);
        Context w1 = sliderFragment.requireContext();
        // Duration 1 is Toast.LENGTH_LONG. The toast is shown before closeActivity, and a toast
        // stays on screen after its activity ends.
        Toast.makeText(w1, stringResourceTextSource.resolve(w1), 1).show();
        sliderFragment.closeActivity();
    }
}
