package app.main;

import androidx.navigation.fragment.NavHostFragment;

import com.tools.screenshot.main.MainFragment;

import java.util.function.Function;

public final class NavHostCast implements Function {

  public static final NavHostCast instance = new NavHostCast();

  /**
   * Casts the given fragment to NavHostFragment; any other type throws ClassCastException.
   */
  @Override
  public final Object apply(Object t) {
    c.p.c.l_2 fragment = (c.p.c.l_2) t;
    int defaultArg = MainFragment.DEFAULT_ARG;
    return (NavHostFragment) fragment;
  }
}
