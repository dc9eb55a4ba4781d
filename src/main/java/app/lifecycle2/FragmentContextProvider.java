package app.lifecycle2;

import android.content.Context;

import c.p.c.l_2;

/**
 * Gives access to a fragment and to the context obtained from it.
 */
public class FragmentContextProvider implements OwnerProvider {

  public final l_2 fragment;

  public FragmentContextProvider(l_2 fragment) {
    this.fragment = fragment;
  }

  public Context getContext() {
    return fragment.w1();
  }
}
