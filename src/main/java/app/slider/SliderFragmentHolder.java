/*
 * Keeps a SliderFragment reference in a final field, as a type implementing e.j.d_2.
 */
package app.slider;

import com.tools.screenshot.slider.SliderFragment;

public class SliderFragmentHolder implements e.j.d_2 {
    public final SliderFragment fragment;

    public SliderFragmentHolder(SliderFragment fragment) {
        this.fragment = fragment;
    }
}
