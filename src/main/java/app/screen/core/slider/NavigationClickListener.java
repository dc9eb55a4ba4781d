/*
 * A click listener that calls closeActivity on the fragment, whatever view was clicked.
 */
package app.screen.core.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

/**
 * The toolbar's back arrow closes the slider.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final SliderFragment fragment;

    public NavigationClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.closeActivity();
    }
}
