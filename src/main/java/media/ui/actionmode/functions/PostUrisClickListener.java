/*
 * Dialog listener that, on click, posts a UrisSelectedEvent to the media view model with the uri
 * list fixed at construction.
 */
package media.ui.actionmode.functions;

import android.content.DialogInterface;

import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;

import java.util.List;

import media.ui.events.UrisSelectedEvent;

public final class PostUrisClickListener implements DialogInterface.OnClickListener {
    public final MediaSelectionModeMenuPresenter presenter;
    public final List uris;

    public PostUrisClickListener(MediaSelectionModeMenuPresenter presenter, List uris) {
        this.presenter = presenter;
        this.uris = uris;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The chip id is read when the click happens rather than at construction, and which is
        // ignored, so any dialog button posts the same event.
        presenter.fragment.mediaViewModel.onEvent(new UrisSelectedEvent(presenter.fragment.getSelectedChipId(), uris));
    }
}
