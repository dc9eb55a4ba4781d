/*
 * View model that forwards folder access and persistence to a wrapped FolderPathPicker. When the
 * delegate's grantFolderAccess throws SecurityException, it posts to callbackLiveData an action
 * carrying a storage-permission request with request code 203 and a handler pointing back at this
 * model. handleResult and its two aliases hand picker results to a background task, whose outcome
 * ResultSetter receives on the UI thread.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.Intent;

import app.folder.prescopedstorage.PermissionResultHandler;
import app.ui.preferences.folder.absolute.FolderPathPicker;
import app.folder.prescopedstorage.ResultHandlerAction;
import app.folder.prescopedstorage.ResultSetter;
import app.folder.prescopedstorage.ActivityResultCallable;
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
        this.pathPicker = delegate;
    }

    /** The folder picker's name for delegate. */
    public final FolderPathPicker pathPicker;

    /** The folder picker's result, as the settings screens name it. */
    public void handlePickFolderResult(int resultCode, Intent data) {
        // Both aliases pass their resultCode as handleResult's requestCode argument; nothing else
        // is done with it here.
        handleResult(resultCode, data);
    }

    public void onFolderPickResult(int resultCode, Intent data) {
        handleResult(resultCode, data);
    }

    @Override
    public void grantFolderAccess(DeprecatedMarker marker, int requestCode) {
        try {
            delegate.grantFolderAccess(marker, requestCode);
        } catch (SecurityException e) {
            // Access was denied: post a request for the missing permission
            PermissionRequest.Builder builder = PermissionRequest.builder();
            Permission permission = Permission.storagePermission();
            builder.permissions.add(permission);
            // The permission answer goes to PermissionResultHandler, which holds this model.
            builder.callback = new PermissionResultHandler(this);
            builder.requestCode = 203;
            ResultHandlerAction requestStarter = new ResultHandlerAction(builder);
            callbackLiveData.setValue(requestStarter);
        }
    }

    @Override
    public void persistFolder(String path) {
        delegate.persistFolder(path);
    }

    @Override
    public Optional<File> handleResult(int requestCode, Intent data) {
        // The result is processed in the background; nothing is returned directly
        bolts.Task.callInBackground(new ActivityResultCallable(this, requestCode, data)).continueWith(new ResultSetter(this), bolts.Task.UI_THREAD_EXECUTOR);
        // Callers always get an empty Optional; the picked folder arrives only later, through
        // ResultSetter.
        return Optional.empty();
    }
}
