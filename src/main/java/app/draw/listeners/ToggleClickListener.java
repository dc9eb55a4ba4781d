/*
 * Opens a colour picker dialog preset to the draw view's current colour, with a lightness slider
 * and an alpha slider added to it. The OK button gets a handler built from the dialog builder and
 * a FragmentHolder, whose onClick sends a colour to the view model; cancel has no handler.
 */
package app.draw.listeners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ToggleClickListener implements View.OnClickListener {

	public final OnImageDrawerFragment fragment;

	public ToggleClickListener(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {
		final OnImageDrawerFragment f = fragment;

		final Context     context = view.getContext();
		final com.flask.colorpicker.builder.ColorPickerDialogBuilder build = new com.flask.colorpicker.builder.ColorPickerDialogBuilder(context);
		final int         color   = f.binding.drawView.getDrawColor();

		// The current colour goes into the first slot of build.h, the array the picker's preset
		// and initial colour are read from below.
		build.h[0] = color;

		final FragmentHolder holder = new FragmentHolder(f);

		build.a.setPositiveButton(android.R.string.ok, new e.f.a.h.a_2(build, holder));
		build.a.setNegativeButton(android.R.string.cancel, null);
		build.c.setDensity(12);

		// The sliders are created with the dialog's context
		final Context   dialogContext   = build.a.getContext();
		final com.flask.colorpicker.ColorPickerView colorPickerView = build.c;
		final Integer[] presets         = build.h;
		final int       selectedIndex   = build.c(presets);

		colorPickerView.v = presets;
		colorPickerView.w = selectedIndex;

		final Integer selectedColor = presets[selectedIndex];

		// A null entry at that index falls back to -1, which as a colour int is opaque white.
		colorPickerView.setInitialColor(selectedColor == null ? -1 : selectedColor, true);
		build.c.setShowBorder(true);

		// Each slider is as wide as its parent and as tall as the value ColorPickerDialogBuilder.a
		// gives for default_slider_height.
		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			com.flask.colorpicker.builder.ColorPickerDialogBuilder.a(dialogContext, R.dimen.default_slider_height));
		final com.flask.colorpicker.slider.LightnessSlider lightnessSlider = new com.flask.colorpicker.slider.LightnessSlider(dialogContext);

		build.d = lightnessSlider;
		lightnessSlider.setLayoutParams(layoutParams);
		build.b.addView(build.d);
		build.c.setLightnessSlider(build.d);
		build.d.setColor(build.b(build.h));
		build.d.setShowBorder(true);

		final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			com.flask.colorpicker.builder.ColorPickerDialogBuilder.a(dialogContext, R.dimen.default_slider_height));
		final com.flask.colorpicker.slider.AlphaSlider alphaSlider = new com.flask.colorpicker.slider.AlphaSlider(dialogContext);

		build.e = alphaSlider;
		alphaSlider.setLayoutParams(layoutParams1);
		build.b.addView(build.e);
		build.c.setAlphaSlider(build.e);

		build.e.setColor(build.b(build.h));
		build.e.setShowBorder(true);

		build.a.create().show();
	}
}
