/*
 * Fragment base over WheelieFragment that gives strict and optional access to the view binding. It
 * also logs a screen_view analytics event, named after the concrete fragment class, whenever a
 * view is created.
 */
package com.tools.screenshot.common;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.media2.AppHelper;

import com.zaltaza.android.wheelie.core.fragment.WheelieFragment;

import app.navigation.AbstractBuilder;
import e.a.a.c.f.analytics.ItemsBuilder;

public class BaseFragment<VB extends ViewBinding> extends WheelieFragment<VB> {

    public VB getBinding() {
        // Throws IllegalStateException when no binding is present, such as before the view exists
        // or after it is gone.
        return getViewBinding().orElseThrow(IllegalStateException::new);
    }

    /** Same as getViewBinding: empty while there is no view. */
    public java.util.Optional<VB> getOptionalBinding() {
        return getViewBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String className = getClass().getSimpleName();
        // Logs a screen_view analytics event for this fragment
        AbstractBuilder builder = (ItemsBuilder) AppHelper.newEventBuilder();
        builder.key = "screen_view";
        // Class and name both take the simple class name, for example "SettingsFragment" for both
        // parameters.
        builder.params.bundle.putString("screen_class", className);
        builder.params.bundle.putString("screen_name", className);
        AppHelper.logEvent(builder.build());
    }
}
