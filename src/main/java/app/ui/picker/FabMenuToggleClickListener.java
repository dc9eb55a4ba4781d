/*
 * Opens or closes the pick-media floating menu on click, using the menu's current visibility as
 * its state.
 */
package app.ui.picker;

import android.view.View;

import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

public final class FabMenuToggleClickListener implements View.OnClickListener {
    public final PickMediaFabMenuPresenter presenter;

    @Override
    public final void onClick(View view) {
        PickMediaFabMenuPresenter presenter = this.presenter;
        // Only VISIBLE counts as shown, so both INVISIBLE and GONE lead to expanding the menu.
        boolean isShown = (presenter.binding.fabMenu.getVisibility() == View.VISIBLE);
        if (isShown) {
            presenter.setFabExpanded(false);
        } else {
            presenter.setFabExpanded(true);
        }
    }

    public FabMenuToggleClickListener(PickMediaFabMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
