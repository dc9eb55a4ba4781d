/*
 * Sends an Event with code 100 to the fragment's view model when the dialog is clicked.
 */
package app.player2;

import android.content.DialogInterface;

import app.mvi.Event;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoPlayerFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoPlayerFragment fragment = this.fragment;
        // The button index is ignored, so every dialog button sends the same event.
        Event event = new Event(100);
        fragment.viewModel.sendEvent(event);
    }

    public RetryDialogClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
