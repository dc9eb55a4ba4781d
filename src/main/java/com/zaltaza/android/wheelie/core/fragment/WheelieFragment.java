/*
 * A fragment base class that builds a view binding in onCreateView through the createViewBinding
 * hook. It keeps the binding in viewBinding until onDestroyView clears it. getViewBinding wraps
 * the field in Optional so callers can handle the periods before the view is created and after it
 * is destroyed.
 */
package com.zaltaza.android.wheelie.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Optional;

public class WheelieFragment<VB extends ViewBinding> extends Fragment {

    public VB viewBinding;

    public VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return createViewBinding(inflater, container);
    }

    /** The name the app's fragments override to give their binding. */
    public VB createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Returning null means onCreateView also returns a null view, so the fragment has no UI.
        return null;
    }

    public Optional<VB> getViewBinding() {
        return Optional.ofNullable(viewBinding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = onCreateViewBinding(inflater, container);
        // A null binding maps to a null root view, not to an exception.
        return Optional.ofNullable(viewBinding).map(ViewBinding::getRoot).orElse(null);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so the fragment does not hold the binding after its
        // view is gone.
        viewBinding = null;
        super.onDestroyView();
    }
}
