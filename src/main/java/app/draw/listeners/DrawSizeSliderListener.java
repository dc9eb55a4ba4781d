/*
 * Turns a user's slider move into a stroke size change: it snapshots the draw view and asks the
 * view model for attributes with the new size.
 */
package app.draw.listeners;

import app.draw.view.DrawViewStateFactory;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

import com.google.android.material.slider.Slider;

public final class DrawSizeSliderListener implements Slider.OnChangeListener {

	public final OnImageDrawerFragment fragment;

	public DrawSizeSliderListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onValueChange(
		final Slider slider, final float value, final boolean fromUser
	) {
		final OnImageDrawerFragment f = fragment;

		// Value changes set from code are skipped.
		if(fromUser) {
			final DrawView             drawView = f.binding.drawView;
			final DrawViewStateFactory request  = DrawViewStateFactory.fromView(
				drawView);

			// The cast drops the fraction: 12.7 gives 12.
			f.viewModel.loadAttributesOnSizeSelection((int) value, request);
		}
	}
}
