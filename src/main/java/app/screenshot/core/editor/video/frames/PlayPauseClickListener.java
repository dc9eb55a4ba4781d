/*
 * Click handler that wraps a PlayClickListener built for the fragment and forwards every click,
 * with its view, to it unchanged.
 */
package app.screenshot.core.editor.video.frames;

import android.view.View;

/**
 * Plays or pauses the video.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final app.editor.video.frame.ui.PlayClickListener delegate;

    public PlayPauseClickListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.PlayClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
