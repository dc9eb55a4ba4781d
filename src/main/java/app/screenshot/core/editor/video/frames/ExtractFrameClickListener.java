/*
 * A click listener that forwards every click to one ProgressClickListener, built from the frame
 * extractor fragment when this listener is created.
 */
package app.screenshot.core.editor.video.frames;

import android.view.View;

/**
 * Extracts the frame at the video's current position.
 */
public final class ExtractFrameClickListener implements View.OnClickListener {
    public final app.editor.video.frame.ui.ProgressClickListener delegate;

    public ExtractFrameClickListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.ProgressClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
