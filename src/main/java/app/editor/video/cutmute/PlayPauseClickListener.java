/*
 * Each listener creates its own SubmitTrimClickListener for the fragment and passes every click to
 * it with the same view. Play and pause therefore follow that listener exactly.
 */
package app.editor.video.cutmute;

import android.view.View;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

/**
 * Plays the chosen segment, or stops it while it plays, as SubmitTrimClickListener does.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final SubmitTrimClickListener delegate;

    public PlayPauseClickListener(CutMuteVideoFragment fragment) {
        this.delegate = new SubmitTrimClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
