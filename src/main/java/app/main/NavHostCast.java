/*
 * Shared stateless function that narrows a plain Fragment to a NavHostFragment by a cast; a
 * fragment of any other type makes apply throw ClassCastException.
 */
package app.main;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.main.MainFragment;

import java.util.function.Function;

public final class NavHostCast implements Function<androidx.fragment.app.Fragment, NavHostFragment> {

  public static final NavHostCast instance = new NavHostCast();

  @Override
  public final NavHostFragment apply(androidx.fragment.app.Fragment t) {
    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) t;
    int defaultArg = MainFragment.DEFAULT_ARG;
    return (NavHostFragment) fragment;
  }
}
