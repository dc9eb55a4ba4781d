package app.player2;

import android.view.View;

import com.tools.screenshot.player.VideoPlayerFragment;

public final class FinishFragmentClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        // Any click finishes the object returned by u1(); the clicked view is ignored.
        fragment.u1().finish();
    }

    public FinishFragmentClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
