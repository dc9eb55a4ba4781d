/*
 * Only forwards the activity to the ActivityInjector constructor; all behaviour comes from that
 * superclass.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.Hilt_SliderActivity;

import app.slider.ActivityInjector;

/**
 * Injects the slider activity once its context is available (ActivityInjector does the work).
 */
public class SliderContextListener extends ActivityInjector {

    public SliderContextListener(Hilt_SliderActivity activity) {
        super(activity);
    }
}
