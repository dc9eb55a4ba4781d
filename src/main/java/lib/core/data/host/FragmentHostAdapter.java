/*
 * Adds nothing to FragmentOwner beyond a public constructor that passes the fragment to it.
 */
package lib.core.data.host;

import androidx.fragment.app.Fragment;

import app.lifecycle.owner.FragmentOwner;

/**
 * Host for a fragment: its lifecycle, context and result launchers are the fragment's.
 */
public class FragmentHostAdapter extends FragmentOwner {

    public FragmentHostAdapter(Fragment fragment) {
        super(fragment);
    }
}
