/*
 * Same navigation-host setup on top of FullscreenActivity, except that the nav-host layout is
 * fixed and cannot be overridden. The injected delegate must be assigned before onCreate, or the
 * call throws NullPointerException.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import app.ui.nav.NavGraphProvider;
import app.ui.nav.NavHostSetup;

public abstract class NavHostFragmentFullscreenActivity extends FullscreenActivity implements NavGraphProvider {

    public NavHostSetup delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.setupNavHost(this, this, R.layout.activity_nav_host_fragment, savedInstanceState);
    }
}
