/*
 * Launches the presenter's picker for videos on click.
 */
package app.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

/**
 * Opens the picker for videos.
 */
public final class PickVideoClickListener implements View.OnClickListener {

    public final PickMediaFabMenuPresenter presenter;

    public PickVideoClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // false selects videos, and the image listener passes true.
        presenter.launchPicker(view.getContext(), false);
    }
}
