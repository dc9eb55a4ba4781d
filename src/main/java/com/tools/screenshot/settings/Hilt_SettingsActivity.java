package com.tools.screenshot.settings;

import app.screenshot.core.settings.SettingsActivityInjector;
import app.util.GlHelper;

import c.s.e0;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import f.a.a.c.c.a_2;
import f.a.b.b_2;

public abstract class Hilt_SettingsActivity extends NavHostFragmentActivity implements b_2 {
  public volatile a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object p() {
    // componentManager is volatile and checked again under componentLock, so concurrent callers
    // create it at most once and all see the same instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          this.componentManager = new a_2(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public e0.b_2 H() {
    return GlHelper.activityViewModelFactory(
        this, super.H());
  }

  public Hilt_SettingsActivity() {
    // injects the activity once its context is available
    s(new SettingsActivityInjector(this));
  }
}
