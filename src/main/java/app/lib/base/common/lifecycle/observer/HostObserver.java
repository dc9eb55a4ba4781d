/*
 * Adds nothing to FragmentOwner; the constructor only passes the fragment to it.
 */
package app.lib.base.common.lifecycle.observer;

import androidx.fragment.app.Fragment;

import app.lifecycle.owner.FragmentOwner;

/**
 * Host for a fragment: its lifecycle, context and result launchers are the fragment's.
 */
public class HostObserver extends FragmentOwner {

    public HostObserver(Fragment fragment) {
        super(fragment);
    }
}
