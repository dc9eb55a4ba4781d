/*
 * Toolbar click handler that builds one BackClickListener for the fragment and forwards every
 * click to it. Any change to back behaviour belongs in that delegate.
 */
package app.screenshot.core.editor.video.frames;

import android.view.View;

/**
 * Toolbar navigation: leaves the frame extractor.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final app.editor.video.frame.ui.BackClickListener delegate;

    public NavigationClickListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.BackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
