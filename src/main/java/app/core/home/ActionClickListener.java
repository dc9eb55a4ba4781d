/*
 * Forwards a click on the update banner's action to the home fragment's view model, which starts
 * the update.
 */
package app.core.home;

import android.view.View;

import com.tools.screenshot.home.HomeFragment;

/**
 * The update banner's action: starts the update flow for the update the check found.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The view model is fetched on each click rather than stored, so the listener always uses
        // the fragment's current one.
        fragment.getViewModel().startUpdate();
    }
}
