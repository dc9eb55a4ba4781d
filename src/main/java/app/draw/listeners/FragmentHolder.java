/*
 * Colour picker click handler that passes the picked colour, with a fresh snapshot of the draw
 * view, to the fragment's view model.
 */
package app.draw.listeners;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class FragmentHolder implements com.flask.colorpicker.builder.ColorPickerClickListener {

	public final OnImageDrawerFragment fragment;

	public FragmentHolder(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	/** The picked colour becomes the drawing colour. */
	@Override
	public void onClick(final android.content.DialogInterface dialog, final int lastSelectedColor, final Integer[] allColors) {
		// allColors is not read; only lastSelectedColor is used.
		fragment.viewModel.loadAttributesOnColorSelection(lastSelectedColor,
				app.draw.view.DrawViewStateFactory.create(fragment.binding.drawView));
	}

}
