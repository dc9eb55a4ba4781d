/*
 * Defines the screen operations that the Show*Action classes call; each of those actions casts its
 * target to this interface and invokes one of its methods.
 */
package app.editor.merge;

import android.net.Uri;

import app.merge.bitmap.MergedImage;
import app.recycler.click.RecyclerItem;

import java.util.List;

public interface MergeView {
	void showError(String message);

	void showSharedImage(Uri uri);

	void showMergeResult(MergeResult result);

	void showSelectedImages(List<RecyclerItem> selectedImages);

	void showImage(MergedImage image);

	void showImages(List<RecyclerItem> model);
}
