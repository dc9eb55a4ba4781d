/*
 * Fragment base for nested main screens that uses one MaterialFadeThrough both for entering and
 * for leaving, on top of BaseFragment's binding and analytics behaviour.
 */
package com.tools.screenshot.common;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.transition.MaterialFadeThrough;

public abstract class NestedMainFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting Exit + Enter transition
        MaterialFadeThrough transitionHandler = new MaterialFadeThrough();
        setEnterTransition(transitionHandler);
        setExitTransition(transitionHandler);
    }
}
