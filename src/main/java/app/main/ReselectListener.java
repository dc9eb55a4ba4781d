/*
 * Single shared reselect listener with an empty handler, so reselecting an already selected bottom
 * navigation item does nothing.
 */
package app.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {

  public static final ReselectListener instance = new ReselectListener();

  @Override
  public final void onNavigationItemReselected(MenuItem item) {
  }
}
