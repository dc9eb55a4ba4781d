/*
 * View state handler that launches its intent through the slider fragment's intent launcher when
 * bound. The view passed in must be a SliderFragment, or the cast throws ClassCastException.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderFragment;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class IntentFragmentAction implements ViewStateHandler {
    public final Intent intent;

    public IntentFragmentAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void bind(ViewStateView view) {
        SliderFragment sliderFragment = (SliderFragment) view;
        sliderFragment.intentLauncher.launch(sliderFragment, intent);
    }
}
