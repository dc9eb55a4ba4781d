/*
 * Supplies the shared behaviour of the video editor's screens: each one reads the video Uri from
 * its host EditVideoActivity, can load a frame of that video into an ImageView, and uses Z-axis
 * shared-axis transitions. When the view is created, the system back button is hooked to
 * navigateUp. Then either the subclass's initContent runs at once, if storage permission is
 * already held, or permissionRequester asks for WRITE_EXTERNAL_STORAGE, and onPermissionGranted
 * and onPermissionDenied handle the two outcomes.
 */
package com.tools.screenshot.editor.video;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.zaltaza.library.android.commons.app.BaseFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.transition.MaterialSharedAxis;
import app.lib.base.common.lifecycle.observer.HostObserver;
import app.ui.permission.LifecycleView;
import com.tools.screenshot.editor.video2.EditVideoEvent;
import app.home.DurationFormatter;
import app.media2.AppHelper;

public abstract class AbstractEditVideoFragment extends BaseFragment {

    /**
     * Must be set before onCreate runs, because onCreate registers it against this fragment's
     * lifecycle; a null value fails there with a NullPointerException.
     */
    public LifecycleView permissionRequester;

    /**
     * Casts the host activity, so these screens only work inside EditVideoActivity; any other host
     * fails here with a ClassCastException.
     */
    public Uri getVideoUri() {
        return ((EditVideoActivity) requireActivity()).videoUri;
    }

    public void loadVideoFrame(ImageView imageView) {
        Glide.with(this)
                .load(getVideoUri())
                .into(imageView);
    }

    public void navigateUp() {
        AppHelper.navigateUp(this);
    }

    public void finishActivity() {
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionRequester.observeLifecycle(new HostObserver(this));

        // Shared-axis transitions along the Z axis, forward on enter/exit and backward on return/reenter.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, so the callback is dropped when the view is destroyed
        // and added again when the view is recreated; subclasses change what back does by
        // overriding navigateUp.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateUp();
            }
        });

        if (DurationFormatter.hasStoragePermission(requireContext())) {
            initContent();
        } else {
            permissionRequester.openVideoEditor(WRITE_EXTERNAL_STORAGE, new EditVideoEvent(AbstractEditVideoFragment.this));
        }
    }

    public abstract void initContent();

    /**
     * The name the permission requesters call initContent by once storage access is granted.
     */
    public void onPermissionGranted() {
        initContent();
    }

    /**
     * Without storage access the editor has nothing to show, so it is left.
     */
    public void onPermissionDenied() {
        navigateUp();
    }
}
