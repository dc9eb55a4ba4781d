/*
 * Puts the merge use case behind the UI. It wraps a MergeImagesUseCase and implements the same
 * interface, but none of its methods hand a result back to the caller. mergeImages, loadImages and
 * getImageUri run a bolts Task in the background and pass its outcome to a continuation.
 * removeImage and moveImage call the wrapped use case on the calling thread and post the result to
 * the inherited callbackLiveData. pickImages does nothing.
 */
package com.tools.screenshot.editor.image.merge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.recycler.click.RecyclerItem;
import app.lifecycle2.ObservableViewModel;
import app.editor.merge.MergeResult;
import app.editor.merge.SaveResultContinuation;
import app.editor.merge.SaveImageCallable;
import app.editor.merge.ShowImagesContinuation;
import app.editor.merge.LoadImagesCallable;
import app.main.core.editor.image.merge.MergeImagesUseCase;
import app.editor.merge.MergeErrorContinuation;
import app.editor.merge.SelectOrientationCallable;
import app.editor.merge.ShowMergeResultAction;
import app.editor.merge.ShowSelectedImagesAction;
import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergedImage;

import androidx.activity.result.ActivityResultCallback;

import bolts.Task;

import java.util.List;

public class MergeImagesViewModel extends ObservableViewModel implements MergeImagesUseCase {

    /**
     * The lint warning about static field leaks is suppressed for this held Context.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MergeImagesUseCase useCase;

    public MergeImagesViewModel(Context context, MergeImagesUseCase useCase) {
        this.context = context;
        this.useCase = useCase;
    }

    @Override
    public MergedImage mergeImages(ImageLayout layout) {
        // SelectOrientationCallable runs on the bolts background pool. continueWith runs
        // MergeErrorContinuation whether the task succeeded, failed or was cancelled, and the
        // method returns null at once.
        Task.callInBackground(new SelectOrientationCallable(this, layout)).continueWith(new MergeErrorContinuation(this));
        return null;
    }

    /**
     * Empty body: calls here return without starting the picker.
     */
    @Override
    public void pickImages(ActivityResultCallback<List<RecyclerItem>> callback) {

    }

    @Override
    public List<RecyclerItem> loadImages(List<String> imagePaths) {
        // LoadImagesCallable runs in the background, and ShowImagesContinuation receives the
        // finished task; the null return means the loaded list is never handed back to the caller.
        Task.callInBackground(new LoadImagesCallable(this, imagePaths)).continueWith(new ShowImagesContinuation(this));
        return null;
    }

    @Override
    public Uri getImageUri(MergedImage result) {
        // The save runs in the background, and SaveResultContinuation receives the outcome; the
        // caller gets null instead of the Uri.
        Task.callInBackground(new SaveImageCallable(this, result)).continueWith(new SaveResultContinuation(this));
        return null;
    }

    @Override
    public List<RecyclerItem> removeImage(int position) {
        // LiveData.setValue must run on the main thread, so removeImage must be called there; the
        // wrapped use case edits its list synchronously first.
        callbackLiveData.setValue(new ShowSelectedImagesAction(useCase.removeImage(position)));
        return null;
    }

    @Override
    public void setPickerCallback(HostActivity callback) {
        useCase.setPickerCallback(callback);
    }

    @Override
    public MergeResult moveImage(int fromPosition, int toPosition) {
        // The MergeResult, with its start index and item count, is forwarded to observers in a
        // ShowMergeResultAction.
        callbackLiveData.setValue(new ShowMergeResultAction(useCase.moveImage(fromPosition, toPosition)));
        return null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Lifecycle callbacks forward to LifecycleDelegates with this view model as the observer.
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    /** Merges in the background with the given layout; the name the orientation menu calls. */
    public void merge(ImageLayout layout) {
        mergeImages(layout);
    }
}
