/*
 * For each rendered main view state, logs the state at verbose level and shows or hides the button
 * in a button bar binding.
 */
package media.ui.handlers;

import android.view.View;

import app.databinding.ButtonBarBinding;
import app.main.ViewState;
import app.viewstate.ViewStateListener;

public final class ViewStateObserver implements ViewStateListener {

    public final ButtonBarBinding binding;

    public ViewStateObserver(ButtonBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public void render(Object obj) {
        ButtonBarBinding barBinding = binding;
        ViewState viewState = (ViewState) obj;
        timber.log.Timber.v("viewState=%s", new Object[]{viewState});
        // The button is VISIBLE only while showFavorites is true; GONE takes it out of the layout
        // rather than leaving a blank space.
        barBinding.button.setVisibility(!viewState.showFavorites ? View.GONE : View.VISIBLE);
    }
}
