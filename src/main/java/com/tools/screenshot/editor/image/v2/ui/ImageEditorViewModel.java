package com.tools.screenshot.editor.image.v2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pair;

import app.editor.media.MediaSource;
import modules.app.screenshot.editor.image.edit.ui.AddFromUriConsumer;
import modules.app.screenshot.editor.image.edit.ui.AddFromUriTask;
import modules.app.screenshot.editor.image.edit.ui.LoadFromIntentConsumer;
import modules.app.screenshot.editor.image.edit.ui.LoadFromIntentTask;
import modules.app.screenshot.editor.image.edit.ui.RemoveTask;
import app.ralvotor.ShareRequest;
import app.lifecycle2.ObservableViewModel;
import e.a.a.c.recycler.BindableItem;
import app.thread.task.CallableTask;

import java.util.Collections;
import java.util.List;

/**
 * Wraps a MediaSource: lookups forward straight to the delegate, while loads, adds and removes run
 * as tasks on the executor.
 */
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
        // Work runs on the executor; the result reaches observers through LoadFromIntentConsumer,
        // not through the return value.
        final LoadFromIntentTask task = new LoadFromIntentTask(this, intent);
        CallableTask.ofExecutor(executor, task).thenOptional(new LoadFromIntentConsumer(this));
        // Always returns an empty list; callers must wait for the ResultCallback.
        return Collections.emptyList();
    }

    @Override
    public List<BindableItem> addFromUri(final Uri uri) {
        final AddFromUriTask task = new AddFromUriTask(this, uri);
        // Like loadFromIntent, the returned empty list is not the result; AddFromUriConsumer
        // handles the result once the task finishes.
        CallableTask.ofExecutor(executor, task).thenOptional(new AddFromUriConsumer(this));
        return Collections.emptyList();
    }

    @Override
    public ShareRequest toShareRequest(BindableItem item) {
        return this.delegate.toShareRequest(item);
    }

    /**
     * Implemented by the observer; exactly one of these is the outcome reported for a load.
     */
    public interface ResultCallback {
        void onItemsLoaded(List<BindableItem> items);

        void onLoadError();
    }

    @Override
    public void remove(final BindableItem item) {
        final RemoveTask removeTask = new RemoveTask(this, item);
        // No consumer is attached, so removal completion is not reported through this call.
        CallableTask.ofExecutor(executor, removeTask);
    }
}
