/*
 * Maps the orientation menu choice to an ImageLayout and starts the merge on the fragment's view
 * model.
 */
package app.editor.merge;

import android.view.MenuItem;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;

import app.merge.bitmap.ImageLayout;

final class OrientationMenuItemListener implements MenuItem.OnMenuItemClickListener {

	private final MergeImagesFragment fragment;

	OrientationMenuItemListener(MergeImagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		int itemId = item.getItemId();
		// Returns true only for the two orientation items, so any other item is reported as not
		// handled.
		boolean handled = true;
		if (itemId == R.id.merge_horizontally) {
			fragment.viewModel.merge(ImageLayout.HORIZONTAL);
		} else if (item.getItemId() == R.id.merge_vertically) {
			fragment.viewModel.merge(ImageLayout.VERTICAL);
		} else {
			handled = false;
		}
		return handled;
	}
}
