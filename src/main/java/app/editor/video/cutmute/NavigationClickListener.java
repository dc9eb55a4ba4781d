/*
 * Keeps a reference to the fragment for as long as the listener lives. Each click calls
 * navigateBack, whichever view is passed in.
 */
package app.editor.video.cutmute;

import android.view.View;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

/**
 * Toolbar navigation on the cut and mute screen: goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final CutMuteVideoFragment fragment;

    public NavigationClickListener(CutMuteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateBack();
    }
}
