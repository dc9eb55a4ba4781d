/*
 * When a selected image is clicked, opens an image sheet dialog that previews that item and offers
 * a remove button. Confirming removes the item at the clicked position through
 * RemoveImageClickListener.
 */
package app.editor.merge;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;

import app.recycler.click.ItemClickHandler;
import app.recycler.click.RecyclerItem;
import app.ui.dialog.ImageSheetDialog;

public final class ItemRemoveClickListener implements ItemClickHandler {

	private final MergeImagesFragment fragment;

	public ItemRemoveClickListener(MergeImagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View v, int position, RecyclerItem item) {
		// Only MergeableImageModel items are expected here; any other item fails the cast.
		MergeableImageModel model = (MergeableImageModel) item;
		ImageSheetDialog dialog = new ImageSheetDialog(v.getContext());
		dialog.imageBinder = new ImageViewBinder(model);
		dialog.setPositiveButton(R.string.remove, new RemoveImageClickListener(fragment, position)).create().show();
	}
}
