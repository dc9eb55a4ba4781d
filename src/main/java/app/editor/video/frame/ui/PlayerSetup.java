/*
 * When scaling finishes, connects the fragment's VideoViewPresenter to the fragment and its
 * VideoView. It then loads the fragment's video Uri and ties the presenter to the fragment's
 * lifecycle.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;
import com.tools.screenshot.player.VideoViewPresenter;

import app.lifecycle2.FragmentContextProvider;
import app.player.scale.glide.ScaleCallback;

public final class PlayerSetup implements ScaleCallback {

    public final VideoFrameExtractorFragment fragment;

    public PlayerSetup(VideoFrameExtractorFragment videoFrameExtractorFragment) {
        this.fragment = videoFrameExtractorFragment;
    }

    @Override
    public final void onScaled() {
        VideoFrameExtractorFragment fragment2 = this.fragment;
        VideoViewPresenter videoViewPresenter = fragment2.videoViewPresenter;
        videoViewPresenter.viewer = fragment2;
        // Must be assigned before the three listener calls below, which go through this field.
        videoViewPresenter.videoView = fragment2.binding.videoView;
        // Registered before setVideoURI, so the prepared, completion and error callbacks for this
        // Uri reach the presenter.
        videoViewPresenter.videoView.setOnPreparedListener(videoViewPresenter);
        videoViewPresenter.videoView.setOnCompletionListener(videoViewPresenter);
        videoViewPresenter.videoView.setOnErrorListener(videoViewPresenter);
        VideoViewPresenter videoPresenter = fragment2.videoViewPresenter;
        Uri videoUri = fragment2.getVideoUri();
        videoPresenter.videoView.setVideoURI(videoUri);
        VideoViewPresenter videoPresenter2 = fragment2.videoViewPresenter;
        FragmentContextProvider provider = new FragmentContextProvider(fragment2);
        // The fragment, wrapped in a FragmentContextProvider, becomes the presenter's lifecycle
        // owner.
        videoPresenter2.setLifeCycleOwner(provider);
    }
}
