/*
 * Keeps only the root view; inflate builds it detached from any parent.
 */
package com.tools.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

/**
 * Binds the storage permission screen (R.layout.fragment_request_storage_permission); the
 * fragment looks its views up from the root.
 */
public final class FragmentRequestStoragePermissionBinding implements ViewBinding {

    public final LinearLayout rootView;

    public FragmentRequestStoragePermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentRequestStoragePermissionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved and nothing is attached,
        // so the caller adds the view itself.
        View root = inflater.inflate(R.layout.fragment_request_storage_permission, null, false);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentRequestStoragePermissionBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
