package app.draw.listeners;

import app.draw.attributes.DrawTool;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

import java.util.function.Function;

/**
 * Resolves a tool's label against the value of the fragment's requireContext(), which is read again on every
 * call.
 */
public final class ToolLabelMapper implements Function<DrawTool, String> {

	public final OnImageDrawerFragment fragment;

	public ToolLabelMapper(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String apply(final DrawTool drawTool) {
		final OnImageDrawerFragment f = fragment;

		return drawTool.getLabel().resolve(f.requireContext());
	}
}
