/*
 * Wires the fragment's bottom navigation bar to a NavController once the controller is passed to
 * accept. It takes the bar from the navigation drawer binding and hands both to NavigationUI, so
 * item selection navigates. It then installs a shared reselect listener.
 */
package app.main;

import androidx.navigation.NavController;

import app.databinding.NavigationDrawerBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.main.MainFragment;

import java.util.function.Consumer;

import java.lang.ref.WeakReference;

public final class NavControllerBinder implements Consumer {

  public final MainFragment fragment;

  public NavControllerBinder(MainFragment biFunction) {
    fragment = biFunction;
  }

  @Override
  public final void accept(Object t) {
    BaseFragment biFunction = fragment;
    NavController navController = (NavController) t;

    BottomNavigationView bottomNavigationView = ((NavigationDrawerBinding) biFunction.getBinding())
        .includedContent.bottomNavigation;
    // Selection drives the controller, and the controller holds the bar only weakly.
    androidx.navigation.ui.NavigationUI.setupWithNavController(bottomNavigationView, navController);
    // The shared ReselectListener has an empty body, so reselecting the current item takes no
    // action here.
    bottomNavigationView.setOnNavigationItemReselectedListener(ReselectListener.instance);
  }
}
