/*
 * Wraps an app bar as a view binding, and getRoot returns that same app bar.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the app bar that holds a screen's toolbar.
 */
public final class AppbarLayoutBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public AppbarLayoutBinding(AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
