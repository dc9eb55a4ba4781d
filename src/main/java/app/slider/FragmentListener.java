/*
 * Callback that receives a SliderFragment instance for the implementer to act on.
 */
package app.slider;

import com.tools.screenshot.slider.SliderFragment;

public interface FragmentListener {
    void onFragment(SliderFragment sliderFragment);
}
