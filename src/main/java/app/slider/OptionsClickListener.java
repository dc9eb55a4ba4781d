/*
 * Click handler that shows the fragment's confirmation dialog. The attached ConfirmActionListener
 * runs action 103 from the dialog, not from this click.
 */
package app.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

public final class OptionsClickListener implements View.OnClickListener {
    public final SliderFragment fragment;

    public OptionsClickListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void onClick(View view) {
        SliderFragment sliderFragment = fragment;
        sliderFragment.confirmDialog.show(sliderFragment.requireContext(),
                new ConfirmActionListener(sliderFragment));
    }
}
