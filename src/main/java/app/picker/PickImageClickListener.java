/*
 * Launches the presenter's picker for images on click.
 */
package app.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

/**
 * Opens the picker for images.
 */
public final class PickImageClickListener implements View.OnClickListener {

    public final PickMediaFabMenuPresenter presenter;

    public PickImageClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // true selects images, and the video listener passes false.
        presenter.launchPicker(view.getContext(), true);
    }
}
