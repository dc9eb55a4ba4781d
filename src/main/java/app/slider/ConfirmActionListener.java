/*
 * Dialog click handler that asks the fragment to perform action 103. It ignores the button index,
 * so any button routed here triggers the same action.
 */
package app.slider;

import android.content.DialogInterface;

import com.tools.screenshot.slider.SliderFragment;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final SliderFragment fragment;

    public ConfirmActionListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.performAction(103);
    }
}
