/*
 * Attaches a DestinationChangedListener for the main fragment to the NavController passed to
 * accept, so later destination changes update the fragment's toolbar.
 */
package app.main;

import androidx.navigation.NavController;

import com.tools.screenshot.main.MainFragment;

import java.util.function.Consumer;

import java.util.Objects;

public final class NavControllerInstaller implements Consumer {

  public final MainFragment fragment;

  public NavControllerInstaller(MainFragment mainFragment) {
    fragment = mainFragment;
  }

  @Override
  public final void accept(Object t) {
    MainFragment mainFragment = fragment;
    NavController navController = (NavController) t;
    // A null fragment is rejected before the listener is built.
    Objects.requireNonNull(mainFragment);
    navController.addOnDestinationChangedListener(new DestinationChangedListener(mainFragment));
  }
}
