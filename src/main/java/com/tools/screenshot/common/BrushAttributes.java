/*
 * Holds a brush's stroke size, color and alpha opacity, which can be built from an android Paint.
 * It is saved to and restored from a Bundle under one key by wrapping it with Parceler. The
 * generated BrushAttributes$$Parcelable reads and writes these fields in that process.
 */
package com.tools.screenshot.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.parceler.Parcels;

public class BrushAttributes {

    private static final String BUNDLE_KEY = "key_brush_attributes";

    /**
     * Defaults: size 20, opaque black, with opacity on the 0–255 alpha scale.
     */
    public int size = 20;
    public int color = Color.BLACK;
    public int opacity = 255;

    private BrushAttributes(
            int size,
            int color,
            int opacity
    ) {
        this.size = size;
        this.color = color;
        this.opacity = opacity;
    }

    public static BrushAttributes fromBundle(Bundle bundle) {
        // Reads the entry written by save() under the same key.
        return Parcels.unwrap(bundle.getParcelable(BUNDLE_KEY));
    }

    public static BrushAttributes of(Paint paint) {
        // The float stroke width is truncated toward zero, so 12.7 becomes a size of 12.
        return new BrushAttributes((int) paint.getStrokeWidth(), paint.getColor(), paint.getAlpha());
    }

    public static BrushAttributes withDefaultValues() {
        return new BrushAttributes();
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityPercentage() {
        // Scales 0–255 to 0–100 and truncates, so 128 gives 50.196, stored as 50, and 255 gives
        // 100.
        return (int) ((opacity / 255f) * 100);
    }

    public int getSize() {
        return size;
    }

    public void save(Bundle bundle) {
        bundle.putParcelable(BUNDLE_KEY, Parcels.wrap(this));
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public BrushAttributes() {
    }
}
