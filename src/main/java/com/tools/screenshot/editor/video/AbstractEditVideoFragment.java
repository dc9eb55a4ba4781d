package com.tools.screenshot.editor.video;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import c.a.b_2;

import com.zaltaza.library.android.commons.app.BaseFragment;

import e.c.a.c_2;
import e.g.b.c.h0.k_2;
import app.lib.base.common.lifecycle.observer.HostObserver;
import app.ui.permission.LifecycleView;
import app.main.core.editor.video.EditVideoEvent;
import app.main.core.util.DurationFormatter;

/**
 * Base for the editor's screens. Subclasses supply initContent, which runs only once storage
 * permission is held.
 */
public abstract class AbstractEditVideoFragment extends BaseFragment {

    public LifecycleView permissionRequester;

    /**
     * Assumes the host is EditVideoActivity; any other host throws ClassCastException here.
     */
    public Uri getVideoUri() {
        return ((EditVideoActivity) u1()).videoUri;
    }

    public void loadVideoFrame(ImageView imageView) {
        c_2.c(getContext())
                .g(this)
                .m(getVideoUri())
                .K(imageView);
    }

    public void navigateUp() {
        c.d0.f_2.N(this);
    }

    public void finishActivity() {
        u1().finish();
    }

    @Override
    public void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);
        // Registered before the view exists so the requester follows this fragment's lifecycle.
        permissionRequester.observeLifecycle(new HostObserver(this));

        // Shared-axis transitions along the Z axis, forward on enter/exit and backward on return/reenter.
        p0().k = new k_2(2, true);
        p0().l = new k_2(2, false);
        p0().m = new k_2(2, true);
        p0().n = new k_2(2, false);
    }

    @Override
    public void n1(View view, Bundle savedInstanceState) {
        super.n1(view, savedInstanceState);
        // Back presses are tied to the view lifecycle owner and routed to navigateUp, so
        // subclasses that override navigateUp also change back behaviour.
        u1().t.a(O0(), new b_2(true) {
            @Override
            public void a() {
                navigateUp();
            }
        });

        // Without the permission, content setup is handed to the requester instead of running
        // here.
        if (DurationFormatter.hasStoragePermission(w1())) {
            initContent();
        } else {
            permissionRequester.openVideoEditor(WRITE_EXTERNAL_STORAGE, new EditVideoEvent(AbstractEditVideoFragment.this));
        }
    }

    public abstract void initContent();
}
