/*
 * Click handler that asks the fragment to perform action 106, whichever view was clicked.
 */
package app.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

public final class DeleteClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public DeleteClickListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void onClick(View view) {
        fragment.performAction(106);
    }
}
