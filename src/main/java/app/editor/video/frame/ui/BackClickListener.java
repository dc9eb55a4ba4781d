/*
 * Navigates up from the frame extractor screen when clicked, using AppHelper.navigateUp on the
 * held fragment; the clicked view itself is ignored.
 */
package app.editor.video.frame.ui;

import android.view.View;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.media2.AppHelper;

public final class BackClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public BackClickListener(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.navigateUp(this.fragment);
    }
}
