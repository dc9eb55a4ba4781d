package app.draw.listeners;

import app.draw.attributes.DrawMode;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

import java.util.function.Function;

/**
 * Resolves a mode's label against the value of the fragment's requireContext(), which is read again on every
 * call.
 */
public final class ModeLabelMapper implements Function<DrawMode, String> {

	public final OnImageDrawerFragment fragment;

	public ModeLabelMapper(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String apply(final DrawMode drawMode) {
		final OnImageDrawerFragment f = fragment;

		return drawMode.getLabel().resolve(f.requireContext());
	}
}
