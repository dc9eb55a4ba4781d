/*
 * Compound view that edits an ARGB color with four seek bars, one each for red, green, blue and
 * opacity, and shows the result on a card. Children are looked up in onFinishInflate, so every
 * accessor and applyColor needs inflation to have finished. Each slider passes its progress
 * through SliderProgressListener to a per-channel consumer that holds this view. getColor and
 * getRgbColor rebuild the color from the current slider positions rather than from a stored value.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.tools.screenshot.R;

import app.screenrecorder.tools.ColorPickerAlphaListener;
import app.screenrecorder.tools.ColorPickerBlueListener;
import app.screenrecorder.tools.ColorPickerGreenListener;
import app.screenrecorder.tools.ColorPickerRedListener;

public class ColorPickerView extends ConstraintLayout {
    public MaterialCardView previewCard;
    public AppCompatSeekBar redSlider;
    public AppCompatSeekBar greenSlider;
    public AppCompatSeekBar blueSlider;
    public AppCompatSeekBar opacitySlider;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every field is null until this runs. A call to getColor or applyColor before inflation
        // finishes fails on them.
        previewCard = findViewById(R.id.preview_color);

        redSlider = findViewById(R.id.red_slider);
        redSlider.setOnSeekBarChangeListener(new SliderProgressListener(new ColorPickerRedListener(this)));

        greenSlider = findViewById(R.id.green_slider);
        greenSlider.setOnSeekBarChangeListener(new SliderProgressListener(new ColorPickerGreenListener(this)));

        blueSlider = findViewById(R.id.blue_slider);
        blueSlider.setOnSeekBarChangeListener(new SliderProgressListener(new ColorPickerBlueListener(this)));

        opacitySlider = findViewById(R.id.opacity_slider);
        opacitySlider.setOnSeekBarChangeListener(new SliderProgressListener(new ColorPickerAlphaListener(this)));
    }

    public int getColor() {
        // Slider progress is used directly as channel values, so each bar's range should be 0 to
        // 255. Example: opacity 128, red 255, green and blue 0 gives half-transparent red,
        // 0x80FF0000.
        return Color.argb(opacitySlider.getProgress(), redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public int getRgbColor() {
        // Opacity is left out and Color.rgb makes the result fully opaque.
        return Color.rgb(redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public int getOpacity() {
        return opacitySlider.getProgress();
    }

    public void setInitialColor(int color) {
        // Alpha is taken from the same int, so one packed color sets all four sliders.
        applyColor(Color.alpha(color), color);
    }

    /**
     * Opacity and color arrive separately, and any alpha bits in rgb are ignored.
     */
    public void applyColor(int opacity, int rgb) {
        // setProgress notifies each slider's listener, so the per-channel consumers also run
        // during this call.
        opacitySlider.setProgress(opacity);
        redSlider.setProgress(Color.red(rgb));
        greenSlider.setProgress(Color.green(rgb));
        blueSlider.setProgress(Color.blue(rgb));

        // The preview reads the progress back instead of using the arguments, so it shows values
        // after the sliders have clamped them.
        updatePreviewColor(opacitySlider.getProgress(), redSlider.getProgress(), greenSlider.getProgress(), blueSlider.getProgress());
    }

    public final void updatePreviewColor(int a, int r, int g, int b) {
        int previewColor = Color.argb(a, r, g, b);
        previewCard.setCardBackgroundColor(previewColor);
    }

    public static class SliderProgressListener implements SeekBar.OnSeekBarChangeListener {

        public final androidx.core.util.Consumer<Integer> consumer;

        /**
         * Takes a raw Consumer, so the Integer type of the field is not checked here.
         */
        public SliderProgressListener(androidx.core.util.Consumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Forwards every change, from touch or from setProgress alike. The fromUser flag is
            // ignored.
            consumer.accept(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
