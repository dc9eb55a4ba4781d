/*
 * Starts image loading from the toolbar's pick-images item, with ShowImagesConsumer posting the
 * loaded list to the view.
 */
package app.editor.merge;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {

	private final MergeImagesFragment fragment;

	public ToolbarMenuClickListener(MergeImagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.pick_images) {
			MergeImagesViewModel viewModel = fragment.viewModel;
			viewModel.useCase.loadImages(new ShowImagesConsumer(viewModel));
		}
		// False is returned for every item, the pick-images item included, so this listener never
		// reports a click as consumed.
		return false;
	}
}
