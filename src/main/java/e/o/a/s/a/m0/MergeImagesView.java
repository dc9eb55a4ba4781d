/*
 * Adapts MergeView to the merge fragment: each MergeView callback is a default method that
 * forwards to one of the fragment's own methods, so an implementer writes only those. A merge
 * result and a new selection both replace the shown list through setImages, while showImages
 * inserts into it.
 */
package e.o.a.s.a.m0;

import android.net.Uri;

import java.util.List;

import app.editor.merge.MergeResult;
import app.editor.merge.MergeView;
import app.merge.bitmap.MergedImage;
import app.recycler.click.RecyclerItem;

/**
 * The merge screen under the fragment's names; MergeView's names (which the view model's actions
 * call) forward to them.
 */
public interface MergeImagesView extends MergeView {

    void insertImages(List<RecyclerItem> images);

    void showSaveDialog(MergedImage mergedImage);

    void setImages(List<RecyclerItem> images);

    void showMessage(String message);

    void onImagesMerged(Uri mergedImageUri);

    void addMergeItem(AddMergeItemEvent event);

    @Override
    default void showError(String message) {
        showMessage(message);
    }

    @Override
    default void showSharedImage(Uri uri) {
        onImagesMerged(uri);
    }

    @Override
    default void showMergeResult(MergeResult result) {
        // Only the result's images are used; the rest of the MergeResult is not read here.
        setImages(result.images);
    }

    @Override
    default void showSelectedImages(List<RecyclerItem> selectedImages) {
        setImages(selectedImages);
    }

    @Override
    default void showImage(MergedImage image) {
        showSaveDialog(image);
    }

    @Override
    default void showImages(List<RecyclerItem> model) {
        insertImages(model);
    }
}
