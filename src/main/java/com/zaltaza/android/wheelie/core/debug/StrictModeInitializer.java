/*
 * Startup initializer that turns on StrictMode's thread and VM policies with every check enabled
 * and log-only penalties. It depends on no other initializer and produces no value.
 */
package com.zaltaza.android.wheelie.core.debug;

import android.content.Context;
import android.os.StrictMode;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Startup initializer that turns on StrictMode's thread and VM policies when enabled.
 */
public class StrictModeInitializer implements Initializer<Void> {

    /** Whether StrictMode should be turned on; subclasses decide per build. */
    public boolean isEnabled() {
        // Always true here, so StrictMode is turned on unless a subclass overrides this.
        return true;
    }

    @Override
    public Void create(Context context) {
        if (isEnabled()) {
            // penaltyLog only logs each violation; the app keeps running.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list, so it waits on no other initializer.
        return Collections.emptyList();
    }
}
