/*
 * Base activity that routes the incoming base context through a context handler built from the
 * app's config provider, and serves as its own HostActivity by returning itself as both Context
 * and AppCompatActivity. The order is fixed by the framework: attachBaseContext stores and
 * transforms the context first. onCreate then binds an ActivityContextHandler for this activity to
 * that same handler and attaches the light status bar to it. The status-bar fragment comes from
 * StatusBarLifecycle, and getFragment returns the same thing.
 */
package com.tools.screenshot.common;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.app.BaseContextHandler;
import com.tools.screenshot.ScarApp;

import app.lifecycle.owner.ActivityContextHandler;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.owner.StatusBarLifecycle;

public class BaseActivity extends AppCompatActivity implements HostActivity {

    public static final int DEFAULT_VALUE = 0;

    public LightStatusBar lightStatusBar;
    /**
     * Built when the activity object is constructed, so ScarApp.configProvider is read before
     * attachBaseContext runs.
     */
    public final BaseContextHandler contextHandler = new BaseContextHandler(ScarApp.configProvider);

    @Override
    public void attachBaseContext(Context newBase) {
        timber.log.Timber.v("%s.attachBaseContext", new Object[]{getClass().getSimpleName()});
        // The raw context is kept on the handler before the transformed one replaces it as this
        // activity's base.
        contextHandler.context = newBase;
        super.attachBaseContext(contextHandler.handler.transform(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContextHandler activityContextHandler = new ActivityContextHandler(this);
        // Runs after super.onCreate so the activity is fully created when it is handed to the
        // handler and the status bar.
        contextHandler.bindHostActivity(activityContextHandler);
        lightStatusBar.attach(activityContextHandler);
    }

    @Override
    public Fragment getStatusBarLifecycle() {
        return StatusBarLifecycle.create(this);
    }

    @Override
    public Fragment getFragment() {
        return getStatusBarLifecycle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }
}
