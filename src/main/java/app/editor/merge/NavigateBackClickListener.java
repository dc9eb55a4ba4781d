/*
 * Click handler bound to one fragment; it ignores the clicked view and leaves the navigation to
 * AppHelper.
 */
package app.editor.merge;

import android.view.View;

import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import app.media2.AppHelper;

public final class NavigateBackClickListener implements View.OnClickListener {

	private final MergeImagesFragment fragment;

	public NavigateBackClickListener(MergeImagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// navigates up from the fragment
		AppHelper.navigateUp(fragment);
	}
}
