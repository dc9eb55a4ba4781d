package com.flask.colorpicker.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Stand-in for QuadFlask's ColorPickerDialogBuilder (the library is not served by a registry). The
 * app builds the dialog itself from the builder's parts, so the fields and helpers it reaches keep
 * the names the shrunk code uses: a the alert builder, b the picker container, c the picker view,
 * d the lightness slider, e the alpha slider, h the initial colours; static a is the dimension in
 * pixels, b the start colour and c the start offset of the initial colours.
 */
public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder a;
    public final LinearLayout b;
    public final ColorPickerView c;
    public LightnessSlider d;
    public AlphaSlider e;
    public final Integer[] h = {null, null, null, null, null};

    public ColorPickerDialogBuilder(Context context) {
        a = new AlertDialog.Builder(context);
        int margin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        b.setPadding(margin, margin, margin, margin);
        c = new ColorPickerView(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        a.setView(b);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /** A dimension resource in whole pixels (the library's getDimensionAsPx). */
    public static int a(Context context, int resId) {
        return (int) (context.getResources().getDimension(resId) + 0.5f);
    }

    /** The colour at the start offset, white when that slot is empty (getStartColor). */
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? Color.WHITE : color;
    }

    /** The index of the last colour before the first empty slot (getStartOffset). */
    public int c(Integer[] colors) {
        int start = 0;
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == null) {
                return start;
            }
            start = i;
        }
        return start;
    }
}
