/*
 * A single injection method that takes the slider fragment to fill with its dependencies.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderFragment;

/**
 * The slider fragment's generatedComponent() is cast to this type to inject it.
 */
public interface SliderFragmentInjector {

    void injectSliderFragment(SliderFragment sliderFragment);
}
