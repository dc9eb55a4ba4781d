/*
 * A view model that passes lookups (destination, all items, share request) straight to a
 * MediaSource delegate. Loading, adding and removing run instead as CallableTasks on the inherited
 * executor. loadFromIntent and addFromUri return an empty list at once; their results go to the
 * observer chained with thenOptional once the task completes. ResultCallback and Listener are the
 * callbacks that receive loaded items or a load error.
 */
package com.tools.screenshot.editor.image.v2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import app.editor.media.MediaSource;
import app.imageeditor.callbacks.ShowOptionsObserver;
import app.imageeditor.callbacks.GetUriCallable;
import app.imageeditor.callbacks.ImageEditorDeleteObserver;
import app.imageeditor.callbacks.GetIntentCallable;
import app.imageeditor.callbacks.ApplyOptionCallable;
import app.ralvotor.ShareRequest;
import app.lifecycle2.ObservableViewModel;
import e.a.a.c.recycler.BindableItem;
import app.thread.task.CallableTask;

import java.util.Collections;
import java.util.List;

public class ImageEditorViewModel
extends ObservableViewModel
implements MediaSource {
    public final MediaSource delegate;

    public ImageEditorViewModel(final MediaSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Pair<Integer, Bundle> getDestination(int position, BindableItem item) {
        return this.delegate.getDestination(position, item);
    }

    @Override
    public List<BindableItem> getAll() {
        return this.delegate.getAll();
    }

    @Override
    public List<BindableItem> loadFromIntent(Intent intent) {
        final GetIntentCallable task = new GetIntentCallable(this, intent);
        CallableTask.ofExecutor(executor, task).thenOptional(new ImageEditorDeleteObserver(this));
        // The empty list is not the loaded items. Callers must wait for onItemsLoaded.
        return Collections.emptyList();
    }

    @Override
    public List<BindableItem> addFromUri(final Uri uri) {
        final GetUriCallable task = new GetUriCallable(this, uri);
        // Like loadFromIntent, this returns before the image is added; ShowOptionsObserver gets
        // the task's outcome.
        CallableTask.ofExecutor(executor, task).thenOptional(new ShowOptionsObserver(this));
        return Collections.emptyList();
    }

    @Override
    public ShareRequest toShareRequest(BindableItem item) {
        return this.delegate.toShareRequest(item);
    }

    public interface ResultCallback {
        void onItemsLoaded(List<BindableItem> items);

        void onLoadError();
    }

    /** The result callback as the editor's events see it; updateItems delivers loaded items. */
    public interface Listener extends ResultCallback {
        default void updateItems(List<BindableItem> items) {
            // Routes updateItems to onItemsLoaded, so an implementer only writes onItemsLoaded.
            onItemsLoaded(items);
        }
    }

    /** Adds the image at uri, as addFromUri does. */
    public void addImage(Uri uri) {
        addFromUri(uri);
    }

    @Override
    public void remove(final BindableItem item) {
        final ApplyOptionCallable removeTask = new ApplyOptionCallable(this, item);
        // Unlike the load and add paths, no handler is chained to this task.
        CallableTask.ofExecutor(executor, removeTask);
    }
}
