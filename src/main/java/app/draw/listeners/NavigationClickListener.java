/*
 * Routes a click on a view to the fragment's backPressedCallback, so it is handled as a back
 * press.
 */
package app.draw.listeners;

import android.view.View;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class NavigationClickListener implements View.OnClickListener {

	public final OnImageDrawerFragment fragment;

	public NavigationClickListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {
		final OnImageDrawerFragment f = fragment;

		f.backPressedCallback.handleOnBackPressed();
	}
}
