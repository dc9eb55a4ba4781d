package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** Stand-in for the colour picker's lightness slider: from black to the picked colour. */
public class LightnessSlider extends AbsCustomSlider {

    public LightnessSlider(Context context) {
        super(context);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int colorAt(float position) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = position;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
