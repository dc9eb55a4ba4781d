/*
 * One static step: it wraps the presenter's own fragment field in a FragmentHost and attaches it,
 * so that field must already be set.
 */
package com.tools.screenshot.media.ui;

import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;

import app.lifecycle.FragmentHost;

/**
 * Gets the selection-mode menu presenter ready before it joins the action mode.
 */
public final class SelectionModeMenus {

    /** Ties the presenter to its fragment's lifecycle, so it lets go of the fragment when it ends. */
    public static void initialize(MediaSelectionModeMenuPresenter presenter) {
        presenter.attach(new FragmentHost(presenter.fragment));
    }
}
