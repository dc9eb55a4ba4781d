/*
 * Fragment base for screens inside a FullscreenActivity, with empty enter and exit callbacks for
 * subclasses to override. It joins the host activity's listener list from onStart to onStop, so it
 * receives fullscreen changes only while started.
 */
package com.tools.screenshot.common.fullscreen;

import com.zaltaza.library.android.commons.app.BaseFragment;

import app.ui.fullscreen.FullscreenListener;

public abstract class FullscreenFragment extends BaseFragment implements FullscreenListener {

    public FullscreenActivity getFullscreenActivity() {
        // Throws ClassCastException when the host is not a FullscreenActivity, and
        // IllegalStateException when no activity is attached.
        return (FullscreenActivity) requireActivity();
    }

    @Override
    public void onEnterFullscreen() {
    }

    @Override
    public void onExitFullscreen() {
    }

    @Override
    public void onStart() {
        super.onStart();
        getFullscreenActivity().listeners.add(this);
    }

    @Override
    public void onStop() {
        // Removed before super.onStop so no fullscreen change reaches a stopped fragment.
        getFullscreenActivity().listeners.remove(this);
        super.onStop();
    }
}
