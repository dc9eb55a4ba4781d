package app.lifecycle2;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * OwnerProvider backed by a fragment, whose fragment field LifecycleLogger.addObserver reads
 * directly.
 */
public class FragmentContextProvider implements OwnerProvider {

  public final Fragment fragment;

  public FragmentContextProvider(Fragment fragment) {
    this.fragment = fragment;
  }

  public Context getContext() {
    // requireContext throws IllegalStateException while the fragment is not attached to a context.
    return fragment.requireContext();
  }
}
