/*
 * Toggles the pick-media menu through its presenter when the main button is clicked.
 */
package app.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

/**
 * Opens or closes the pick-media menu.
 */
public final class FabMenuClickListener implements View.OnClickListener {

    public final PickMediaFabMenuPresenter presenter;

    public FabMenuClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The image fab's visibility stands for the menu's state, so a hidden fab means the click
        // expands the menu.
        presenter.setFabExpanded(presenter.binding.pickImageFab.getVisibility() != View.VISIBLE);
    }
}
