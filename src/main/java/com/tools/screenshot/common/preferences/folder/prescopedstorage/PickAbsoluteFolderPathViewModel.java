package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Intent;

import app.ui.preferences.folder.absolute.FolderAccessCallback;
import app.ui.preferences.folder.absolute.FolderPathPicker;
import app.ui.preferences.folder.absolute.RequestStarter;
import app.ui.preferences.folder.absolute.ResultListener;
import app.ui.preferences.folder.absolute.ResultTask;
import app.tiles.DeprecatedMarker;
import app.permission.Permission;
import app.permission.PermissionRequest;
import app.lifecycle2.ObservableViewModel;

import java.util.Optional;

import java.io.File;

public class PickAbsoluteFolderPathViewModel extends ObservableViewModel implements FolderPathPicker {

    public final FolderPathPicker delegate;

    public PickAbsoluteFolderPathViewModel(FolderPathPicker delegate) {
        this.delegate = delegate;
    }

    /**
     * A SecurityException from the delegate becomes a storage-permission request event instead of
     * an error. The retry is handled by FolderAccessCallback.
     */
    @Override
    public void grantFolderAccess(DeprecatedMarker marker, int requestCode) {
        try {
            delegate.grantFolderAccess(marker, requestCode);
        } catch (SecurityException e) {
            // Access was denied: post a request for the missing permission
            PermissionRequest.Builder builder = PermissionRequest.builder();
            Permission permission = Permission.storagePermission();
            builder.permissions.add(permission);
            builder.callback = new FolderAccessCallback(this);
            // Identifies this request when the permission result comes back.
            builder.requestCode = 203;
            RequestStarter requestStarter = new RequestStarter(builder);
            liveEvent.r(requestStarter);
        }
    }

    @Override
    public void persistFolder(String path) {
        delegate.persistFolder(path);
    }

    /**
     * Callers always get an empty Optional; the real outcome arrives later through ResultListener.
     */
    @Override
    public Optional<File> handleResult(int requestCode, Intent data) {
        // The result is processed in the background; nothing is returned directly
        bolts.Task.callInBackground(new ResultTask(this, requestCode, data)).continueWith(new ResultListener(this));
        return Optional.empty();
    }
}
