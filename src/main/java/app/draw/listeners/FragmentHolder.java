package app.draw.listeners;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

/**
 * Carries the fragment into the OK-button handler built in ToggleClickListener.
 */
public final class FragmentHolder {

	public final OnImageDrawerFragment fragment;

	public FragmentHolder(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

}
