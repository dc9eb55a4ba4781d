/*
 * A click listener that makes the slider fragment call showItemAt with the fixed value 105, no
 * matter which view was clicked.
 */
package app.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

public final class SliderCloseListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public SliderCloseListener(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showItemAt(105);
    }
}
