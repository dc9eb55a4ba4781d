package app.player2;

import android.view.View;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class FinishFragmentClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        // Any click finishes the object returned by requireActivity(); the clicked view is ignored.
        fragment.requireActivity().finish();
    }

    public FinishFragmentClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
