package com.zaltaza.android.wheelie.picker;

import android.net.Uri;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleObserver;
import e.a.a.c.picker.PickedMediaListListener;
import e.a.a.c.picker.PickedMediaUriListener;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents;

import java.util.List;

public class IntentMediaPicker implements LifecycleObserver {

    /**
     * The single shared instance; launchers and callbacks are rebound on each attach, so they
     * belong to the latest host.
     */
    public static final IntentMediaPicker INSTANCE = new IntentMediaPicker();

    public ActivityResultLauncher<String> contentLauncher;
    public ActivityResultLauncher<String> documentLauncher;
    public ActivityResultCallback<List<Uri>> multipleContentCallback;
    public ActivityResultCallback<Uri> multipleDocumentCallback;

    /** The host the launchers belong to; only its destroy clears them. */
    public HostActivity host;

    private IntentMediaPicker() {
    }

    @Override
    public void onAttach(HostActivity activity) {
        // Registering as observer before the launchers exist lets onDestroy later clear them for
        // this host; an earlier host is no longer observed, so its destroy leaves them.
        if (host != null) {
            host.getLifecycle().removeObserver(this);
        }
        host = activity;
        activity.getLifecycle().addObserver(this);
        contentLauncher = activity.registerForActivityResult(new GetMultipleContents(), new PickedMediaListListener(this));
        documentLauncher = activity.registerForActivityResult(new GetContent(), new PickedMediaUriListener(this));
    }

    /**
     * LifecycleObserver's other names for onBind reach onAttach here.
     */
    @Override
    public void onBind(HostActivity host) {
        onAttach(host);
    }

    @Override
    public void onDestroy() {
        // Dropping launchers and callbacks on destroy keeps the shared instance from holding the
        // destroyed host.
        host = null;
        contentLauncher = null;
        multipleContentCallback = null;
        documentLauncher = null;
        multipleDocumentCallback = null;
    }

    /** A result that arrived with no callback to take it; the merge screen clears it before picking. */
    public Object pendingResult;

    /** Registers the picker's launchers with the given host, under the name the merge screen calls. */
    public void setPickerCallback(HostActivity host) {
        onAttach(host);
    }
}
