/*
 * A FragmentHost for one fragment under another name; it adds nothing to FragmentHost.
 */
package app.common.android.kit.lifecycle.owner;

import androidx.fragment.app.Fragment;

import app.lifecycle.FragmentHost;

/**
 * The fragment as a lifecycle host, under the name the slider uses.
 */
public class AdEventListener extends FragmentHost {

    public AdEventListener(Fragment fragment) {
        super(fragment);
    }
}
