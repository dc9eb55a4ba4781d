/*
 * Lets a gallery view take its states through onChanged: the default render method passes each
 * MediaViewState straight to it, typed as Object.
 */
package app.media;

import media.ui.handlers.MediaViewHost;
import media.ui.handlers.MediaViewState;

/**
 * A gallery view that takes each new media view state in onChanged.
 */
public interface MediaViewStateObserver extends MediaViewHost {

    void onChanged(Object viewState);

    @Override
    default void render(MediaViewState viewState) {
        onChanged(viewState);
    }
}
