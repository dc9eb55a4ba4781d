/*
 * Handles taps on the navigation drawer's menu and follows a host's lifecycle. attachView adds the
 * presenter as an observer of the host's lifecycle, so the annotated methods run, and each of them
 * forwards to LifecycleDelegates. The settings item runs the preference task, and the navigator's
 * answer decides whether any other item counts as handled. The listener field is set by the screen
 * that owns the drawer and cleared in onDestroy.
 */
package com.tools.screenshot.home;

import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.navigation.NavigationView;

import app.ui.task.Task;
import app.home.Analytics;
import app.home.DrawerListener;
import app.home.Navigator;
import app.home.PreferenceTask;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;

public class NavigationDrawerPresenter
  implements NavigationView.OnNavigationItemSelectedListener, LifecycleObserver
{
  public final Task<Boolean> preference;
  public final Navigator navigator;
  public final Analytics analytics;
  /**
   * Set from outside (MainFragment sets a NoOpDrawerCallback) and null again after onDestroy, so
   * code reading it must allow for null.
   */
  public DrawerListener listener;
  
  public NavigationDrawerPresenter(final PreferenceTask preference, final Navigator navigator, final Analytics analytics)
  {
    this.preference = preference;
    this.navigator = navigator;
    this.analytics = analytics;
  }
  
  @Override
  public void attachView(final HostActivity host)
  {
    host.getLifecycle().addObserver(this);
  }
  
  /**
   * The settings item runs the settings task, whose true answer (a changed setting) recreates the
   * screen through TaskResultHandler; the navigator opens the other items.
   */
  @Override
  public boolean onNavigationItemSelected(final MenuItem item)
  {
    if (item.getItemId() == com.tools.screenshot.R.id.nav_settings) {
      preference.execute(new app.home.TaskResultHandler(this));
      // Returning true tells NavigationView that the item was handled, so the settings item is
      // shown as selected.
      return true;
    }
    return navigator.open(item);
  }

  @Override
  public void onDestroy()
  {
    // NoOpDrawerCallback keeps its MainFragment through mainFragment, so clearing the field stops
    // the presenter from keeping the fragment alive after destroy.
    this.listener = null;
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent()
  {
    LifecycleDelegates.onAnyEvent(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate()
  {
    LifecycleDelegates.onCreate(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause()
  {
    LifecycleDelegates.onPause(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume()
  {
    LifecycleDelegates.onResume(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart()
  {
    LifecycleDelegates.onStart(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop()
  {
    LifecycleDelegates.onStop(this);
  }
}
