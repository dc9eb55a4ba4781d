package com.tools.screenshot.common;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import e.g.b.c.h0.j_2;

public abstract class NestedMainFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting Exit + Enter transition
        j_2 transitionHandler = new j_2();
        setEnterTransition(transitionHandler);
        setExitTransition(transitionHandler);
    }
}
