/*
 * Click handler that closes the slider activity through the fragment, whichever view was clicked.
 */
package app.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public RefreshClickListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void onClick(View view) {
        fragment.closeActivity();
    }
}
