/*
 * Starts the media picker from the clicked view's context, passing true as the second argument
 * where ImagePickClickListener passes false.
 */
package app.ui.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

import java.util.Objects;

public final class VideoPickClickListener implements View.OnClickListener {
    public final PickMediaFabMenuPresenter presenter;

    @Override
    public final void onClick(View view) {
        PickMediaFabMenuPresenter presenter = this.presenter;
        // A null presenter throws NullPointerException here rather than inside launchPicker.
        Objects.requireNonNull(presenter);
        presenter.launchPicker(view.getContext(), true);
    }

    public VideoPickClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
