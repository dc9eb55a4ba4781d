/*
 * Adapts a fragment to FragmentOwner by handing it to the superclass constructor; it adds no
 * behaviour of its own.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import app.lifecycle.owner.FragmentOwner;

/**
 * Host for a fragment: its lifecycle, context and result launchers are the fragment's.
 */
public class FragmentHost extends FragmentOwner {

    public FragmentHost(Fragment fragment) {
        super(fragment);
    }
}
