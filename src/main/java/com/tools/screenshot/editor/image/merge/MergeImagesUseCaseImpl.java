/*
 * Keeps the list of images the user picked and merges them into one bitmap. pickImages opens the
 * media picker with a LoadImagesConsumer that wraps this use case and the caller's callback.
 * loadImages builds selectedImages from path strings, and removeImage and moveImage then edit that
 * same list in place. mergeImages turns the list into mergeable images and passes them with a
 * layout to the Merger, and getImageUri stores a merged bitmap through MediaStorage. The
 * lifecycle-annotated methods only forward to LifecycleDelegates.
 */
package com.tools.screenshot.editor.image.merge;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.recycler.click.RecyclerItem;
import app.editor.merge.LoadImagesConsumer;
import app.editor.merge.MergeResult;
import app.editor.merge.ImageModelToImageFunction;
import app.editor.merge.CastToModelFunction;
import app.main.core.editor.image.merge.MergeImagesUseCase;
import app.editor.merge.MergeableImageModel;
import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergeRequest;
import app.merge.bitmap.MergedImage;
import app.merge.bitmap.Merger;
import app.merge.bitmap.MergeException;
import app.merge.bitmap.MergeRuntimeException;
import app.merge.bitmap.UriMergeableImage;
import app.media.store.MediaStorage;
import app.util.GlHelper;

import com.zaltaza.android.wheelie.picker.IntentMediaPicker;

import com.google.common.base.Preconditions;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class MergeImagesUseCaseImpl implements MergeImagesUseCase {

    public final IntentMediaPicker mediaPicker;
    public final Merger merger;
    public final MediaStorage fileManager;
    /**
     * Null until the first loadImages call, then read by mergeImages and changed in place by
     * removeImage and moveImage; every one of them returns this same list object rather than a
     * copy.
     */
    public List<RecyclerItem> selectedImages;

    public MergeImagesUseCaseImpl(IntentMediaPicker mediaPicker, Merger merger, MediaStorage fileManager) {
        this.mediaPicker = mediaPicker;
        this.merger = merger;
        this.fileManager = fileManager;
    }

    @Override
    public MergedImage mergeImages(ImageLayout layout) {
        // Each selected item is cast to its model and converted to a mergeable image, keeping the
        // current selection order.
        List imagesToMerge = (List) selectedImages.stream()
                .map(CastToModelFunction.INSTANCE)
                .map(ImageModelToImageFunction.INSTANCE)
                .collect(Collectors.toList());
        new ArrayList<>();
        // Guava throws NullPointerException with this message when layout is null, before any
        // request is built.
        Preconditions.checkNotNull(layout, "Must provide orientation");
        MergeRequest request = new MergeRequest(imagesToMerge, layout, null);
        // A merge needs at least two images; with zero or one image selected this throws before
        // the merger is called.
        if (imagesToMerge.size() < 2) {
            throw new MergeException();
        }
        // OutOfMemoryError is an Error, not an Exception, so it has to be caught by name to be
        // turned into one of the two exceptions below.
        try {
            return merger.merge(request);
        } catch (OutOfMemoryError e) {
            // Running out of memory with more than two images means too many were picked
            if (request.images.size() > 2) {
                throw new MergeRuntimeException();
            }
            // Only exactly two images can reach this line, since fewer were rejected above; the
            // error is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setPickerCallback(HostActivity callback) {
        mediaPicker.setPickerCallback(callback);
    }

    @Override
    public void pickImages(androidx.activity.result.ActivityResultCallback<List<RecyclerItem>> callback) {
        LoadImagesConsumer pickerCallback = new LoadImagesConsumer(this, callback);
        // The consumer is stored on the picker before the launch, so it is already in place when
        // the picker returns content.
        mediaPicker.multipleContentCallback = pickerCallback;
        mediaPicker.pendingResult = null;
        mediaPicker.contentLauncher.launch("image/*", null);
    }

    @Override
    public List<RecyclerItem> loadImages(List<String> imagePaths) {
        // Only the first call builds the list; later calls ignore imagePaths and return the
        // existing selection. Each path is parsed as a Uri, then wrapped as a UriMergeableImage
        // and a MergeableImageModel.
        if (selectedImages == null) {
            selectedImages = (List) imagePaths.stream()
                    .map(Uri::parse)
                    .map(UriMergeableImage::new)
                    .map(MergeableImageModel::new)
                    .collect(Collectors.toList());
        }
        return selectedImages;
    }

    @Override
    public Uri getImageUri(MergedImage result) {
        // Saves the bitmap under a new name from GlHelper.createEditedImageName and returns the
        // Uri of the stored item.
        return fileManager.save(result.bitmap, GlHelper.createEditedImageName()).getUri();
    }

    @Override
    public List<RecyclerItem> removeImage(int position) {
        try {
            // A bad index is logged and the list comes back unchanged; for example, position 5 in
            // a list of 3 logs "Invalid index=5 in size=3".
            selectedImages.remove(position);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "Invalid index=%d in size=%d", new Object[]{position, selectedImages.size()});
        }
        return selectedImages;
    }

    @Override
    public MergeResult moveImage(int fromPosition, int toPosition) {
        // This swaps two entries rather than shifting the rest. Moving 1 to 4 in [a,b,c,d,e] gives
        // [a,e,c,d,b], and an index outside the list throws IndexOutOfBoundsException.
        Collections.swap(selectedImages, fromPosition, toPosition);
        // The result covers everything from the lower index to the end: in a list of 5, moving 4
        // to 1 gives start 1 and count 4.
        int start = Math.min(fromPosition, toPosition);
        return new MergeResult(selectedImages, start, selectedImages.size() - start);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each lifecycle callback forwards to LifecycleDelegates with this object as the observer.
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
}
