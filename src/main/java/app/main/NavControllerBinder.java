package app.main;

import androidx.navigation.NavController;

import app.databinding.NavigationDrawerBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.main.MainFragment;

import java.util.function.Consumer;

import java.lang.ref.WeakReference;

/**
 * Wires the bottom navigation bar to the NavController once the controller is available.
 */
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
    bottomNavigationView.setOnNavigationItemSelectedListener(new c.u.v.a_2(navController));
    // The destination listener gets only a weak reference, so the controller does not keep a
    // destroyed view alive.
    WeakReference mWeakReference = new WeakReference<>(bottomNavigationView);
    navController.addOnDestinationChangedListener(new c.u.v.b_2(mWeakReference, navController));
    bottomNavigationView.setOnNavigationItemReselectedListener(ReselectListener.instance);
  }
}
