package com.tools.screenshot.editor.video;

import c.s.e0;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import app.main.core.editor.video.ContextListener;
import app.util.GlHelper;

import f.a.a.c.c.a_2;

import f.a.b.b_2;

public abstract class
  Hilt_EditVideoActivity extends NavHostFragmentActivity implements
      b_2 {

  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * The listener is added in the constructor so it is in place before any creation callback.
   */
  public Hilt_EditVideoActivity() {
    s(new ContextListener(this));
  }

  // Lazily creates the component manager once, using double-checked locking.
  @Override
  public final Object p() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public e0.b_2 H() {
    // The factory is wrapped so view models come from the activity's component, with the default
    // factory as fallback.
    return GlHelper.activityViewModelFactory(
        this, super.H());
  }
}
