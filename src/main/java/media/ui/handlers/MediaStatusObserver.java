/*
 * Each time the main view state renders, sends the favorites filter to the media view model again.
 * The event pairs the fragment's currently checked chip with the state's showFavorites flag.
 */
package media.ui.handlers;

import app.main.ViewState;
import app.viewstate.ViewStateListener;

import com.tools.screenshot.media.ui.MediaFragment;

import media.ui.events.FavoriteFilterToggleEvent;

public final class MediaStatusObserver implements ViewStateListener {

    public final MediaFragment fragment;

    public MediaStatusObserver(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(Object obj) {
        MediaFragment mediaFragment = fragment;
        ViewState viewState = (ViewState) obj;
        // The chip id is read at render time, so the event reflects the chip that is checked at
        // that moment.
        mediaFragment.mediaViewModel.onEvent(new FavoriteFilterToggleEvent(mediaFragment.getCheckedChipId(), viewState.showFavorites));
    }
}
