package com.tools.screenshot.shortcut.ui;

import c.s.e0;

import app.screen.core.shortcut.ui.ActivityContextListener;
import app.util.GlHelper;

import com.tools.screenshot.common.BaseActivity;

import f.a.a.c.c.a_2;

import f.a.b.b_2;

/**
 * Lazily builds and caches the component manager for this activity.
 */
public abstract class Hilt_ShortcutClickHandlerActivity extends BaseActivity implements b_2 {
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ShortcutClickHandlerActivity() {
        s(new ActivityContextListener(this));
    }

    @Override
    public final Object p() {
        // Double-checked locking; the volatile field makes the fully built manager visible to
        // other threads that skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public e0.b_2 H() {
        return GlHelper.activityViewModelFactory(this, super.H());
    }
}
