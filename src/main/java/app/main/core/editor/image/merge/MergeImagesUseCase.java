/*
 * Gives the merge screen's data operations their use-case names and implements each
 * MergeImagesRepository method as a default that forwards to one of them, so an implementation
 * writes each operation only once. Binding to a HostActivity first ties the use case to the host's
 * lifecycle and then gives the host to setPickerCallback.
 */
package app.main.core.editor.image.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import app.editor.merge.MergeImagesRepository;
import app.editor.merge.MergeResult;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergedImage;
import app.recycler.click.RecyclerItem;

/**
 * The merge screen's data side under the use case's names; the repository's names (which the
 * screen's listeners call) forward to them.
 */
public interface MergeImagesUseCase extends MergeImagesRepository {

    MergedImage mergeImages(ImageLayout layout);

    /**
     * Picked images arrive through the callback, not as a return value.
     */
    void pickImages(ActivityResultCallback<List<RecyclerItem>> callback);

    List<RecyclerItem> loadImages(List<String> imagePaths);

    Uri getImageUri(MergedImage result);

    List<RecyclerItem> removeImage(int position);

    /**
     * Gets the host from onBind, so implementations receive it after the lifecycle binding.
     */
    void setPickerCallback(HostActivity callback);

    MergeResult moveImage(int fromPosition, int toPosition);

    /** Bound to the screen, the use case follows its lifecycle and registers its picker with it. */
    @Override
    default void onBind(HostActivity host) {
        // The lifecycle binding runs before the picker callback is set; keep this order when
        // adding steps.
        LifecycleDelegates.bind(this, host);
        setPickerCallback(host);
    }

    @Override
    default List<RecyclerItem> loadMergeableImages(List<String> uris) {
        // This is the repository's name for loading items from a list of strings; the uris are
        // passed on unchanged as image paths.
        return loadImages(uris);
    }

    /**
     * This overload of loadImages takes a callback rather than a list, so it starts the picker
     * instead of reading paths.
     */
    @Override
    default void loadImages(ActivityResultCallback<List<RecyclerItem>> callback) {
        pickImages(callback);
    }

    @Override
    default List<RecyclerItem> removeImageAt(int position) {
        // The repository's removeImageAt maps to removeImage with the same position.
        return removeImage(position);
    }

    @Override
    default MergedImage createImage(ImageLayout layout) {
        return mergeImages(layout);
    }

    @Override
    default Uri saveImage(MergedImage image) {
        // Saving maps to getImageUri, so the Uri the implementation returns there is what callers
        // get as the saved image.
        return getImageUri(image);
    }

    @Override
    default MergeResult createMergeResult(int fromPosition, int toPosition) {
        // Moving an item is exposed to the repository as createMergeResult, with the from and to
        // positions kept in order.
        return moveImage(fromPosition, toPosition);
    }
}
