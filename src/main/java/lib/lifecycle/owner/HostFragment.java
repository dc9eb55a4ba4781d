/*
 * Adds nothing to FragmentOwner beyond a public constructor that passes the fragment to it.
 */
package lib.lifecycle.owner;

import androidx.fragment.app.Fragment;

import app.lifecycle.owner.FragmentOwner;

/**
 * Host for a fragment: its lifecycle, context and result launchers are the fragment's.
 */
public class HostFragment extends FragmentOwner {

    public HostFragment(Fragment fragment) {
        super(fragment);
    }
}
