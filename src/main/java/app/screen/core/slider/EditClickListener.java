/*
 * Sends the slider's view model an open request for the current page.
 */
package app.screen.core.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

import app.screen.core.slider.event.ExternalEvent;

/**
 * Opens the current page in its editor (the image editor for pictures).
 */
public final class EditClickListener implements View.OnClickListener {

    public final SliderFragment fragment;

    public EditClickListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // false asks for the open intent rather than the player. With no current page the click
        // does nothing.
        fragment.currentItem().ifPresent(item -> fragment.viewModel.sendEvent(new ExternalEvent(item, false)));
    }
}
