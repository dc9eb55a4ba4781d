package app.editor.video.frame.ui;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.tiles.review.ActivityHolder;

import c.a.e.b_2;

/**
 * The incoming value is ignored; every call shows the fragment's share launcher.
 */
public final class PostFrameEventConsumer implements b_2 {
    public final VideoFrameExtractorFragment fragment;

    public PostFrameEventConsumer(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        VideoFrameExtractorFragment fragment = this.fragment;

        ActivityHolder activityHolder = new ActivityHolder(fragment.u1());
        fragment.shareLauncher.show(activityHolder);
    }
}
