/*
 * Adds nothing to FragmentOwner; it only passes the fragment to its constructor under this name.
 */
package com.kit.core.android.lifecycle.owner;

import androidx.fragment.app.Fragment;

import app.lifecycle.owner.FragmentOwner;

/**
 * Host for a fragment: its lifecycle, context and result launchers are the fragment's.
 */
public class FragmentObserver extends FragmentOwner {

    public FragmentObserver(Fragment fragment) {
        super(fragment);
    }
}
