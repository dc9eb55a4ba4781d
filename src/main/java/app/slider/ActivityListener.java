/*
 * Callback that receives a SliderActivity instance for the implementer to act on.
 */
package app.slider;

import com.tools.screenshot.slider.SliderActivity;

public interface ActivityListener {
    void onActivity(SliderActivity sliderActivity);
}
