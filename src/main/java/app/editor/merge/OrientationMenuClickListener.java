/*
 * Opens a popup of merge orientation options anchored to the fragment's merge button.
 * OrientationMenuItemListener, wrapped together with the popup, starts the merge for the chosen
 * option.
 */
package app.editor.merge;

import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesFragment;

import app.menu.MenuItemClickWrapper;
import app.menu.MenuPopupTinter;

public final class OrientationMenuClickListener implements View.OnClickListener {

	private final MergeImagesFragment fragment;

	public OrientationMenuClickListener(MergeImagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MenuPopupTinter popup = new MenuPopupTinter(R.menu.merge_orientation_options);
		OrientationMenuItemListener listener = new OrientationMenuItemListener(fragment);
		popup.callback = new MenuItemClickWrapper(popup, listener);
		// The popup is anchored to the merge button regardless of which view was clicked.
		popup.show(fragment.binding.mergeButton, null);
	}
}
