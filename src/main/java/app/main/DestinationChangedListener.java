/*
 * Reacts to destination changes in the main fragment's nav controller by showing or hiding the
 * toolbar in the navigation drawer binding. The toolbar stays visible only on the home, media and
 * premium upgrade destinations, and its favorites menu item appears only on the media destination.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.databinding.NavigationDrawerBinding;
import app.util.GlHelper;

import androidx.navigation.NavDestination;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.main.MainFragment;

import java.util.Objects;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {

  public final MainFragment fragment;

  public DestinationChangedListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
    BaseFragment fragment = this.fragment;
    // Throws a NullPointerException here if the listener was built with a null fragment.
    Objects.requireNonNull(fragment);

    // The toolbar is only shown on the top-level destinations
    boolean showToolbar = true;
    // Example: arriving at mediaFragment keeps showToolbar true and reveals the favorites item,
    // while any id outside these three hides the toolbar and leaves the menu untouched.
    if (!(navDestination.getId() == R.id.homeFragment || navDestination.getId() == R.id.mediaFragment
        || navDestination.getId() == R.id.homePremiumUpgradeFragment)) {
      showToolbar = false;
    }

    if (showToolbar) {
      GlHelper.setVisible(((NavigationDrawerBinding) fragment.getBinding()).includedContent.toolbar,
          true);

      ((NavigationDrawerBinding) fragment.getBinding()).includedContent.toolbar
          .getMenu()
          .findItem(R.id.favorites_menu_item)
          .setVisible(navDestination.getId() == R.id.mediaFragment);
    } else {
      GlHelper.setVisible(((NavigationDrawerBinding) fragment.getBinding()).includedContent.toolbar,
          false);
    }
  }
}
