/*
 * Starts the media picker from the clicked view's context, passing false as the second argument
 * where VideoPickClickListener passes true.
 */
package app.ui.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

import java.util.Objects;

public final class ImagePickClickListener implements View.OnClickListener {
    public final PickMediaFabMenuPresenter presenter;
    @Override
    public final void onClick(View view) {
        PickMediaFabMenuPresenter presenter = this.presenter;
        // A null presenter throws NullPointerException before any picker is launched.
        Objects.requireNonNull(presenter);
        presenter.launchPicker(view.getContext(), false);
    }

    public ImagePickClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
