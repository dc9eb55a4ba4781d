/*
 * Base activity for navigation screens: after BaseActivity's creation, the injected delegate
 * builds the navigation host with this activity as host and graph provider, using the layout from
 * getLayoutId. The delegate must be set before onCreate.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

import app.ui.nav.NavGraphProvider;
import app.ui.nav.NavHostSetup;

public abstract class NavHostFragmentActivity extends BaseActivity implements NavGraphProvider {

    public NavHostSetup delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.setupNavHost(this, this, getLayoutId(), savedInstanceState);
    }

    public int getLayoutId() {
        return R.layout.activity_nav_host_fragment;
    }
}
