/*
 * Adds no views of its own; it exposes PremiumStatusBinding under this name with a matching
 * inflate.
 */
package com.tools.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PremiumStatusBinding;

/**
 * The premium screen's binding, under the name the premium fragment uses.
 */
public class FragmentPremiumUpgradeBinding extends PremiumStatusBinding {

    public FragmentPremiumUpgradeBinding(View root) {
        super(root);
    }

    public static FragmentPremiumUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateView, inherited from PremiumStatusBinding, builds the root; attachToParent is
        // passed through unchanged.
        return new FragmentPremiumUpgradeBinding(inflateView(inflater, parent, attachToParent));
    }
}
