/*
 * Mutable holder for a text overlay's color, text and opacity, which default to black, no text and
 * 255. It saves itself into a Bundle by wrapping with Parcels and restores from a Bundle under the
 * same key.
 */
package com.tools.screenshot.editor.image;

import android.graphics.Color;
import android.os.Bundle;

import com.google.common.base.Optional;

import org.parceler.Parcels;

public class TextAttributes {

    private static final String BUNDLE_KEY = "key_text_attributes";
    public int color = Color.BLACK;
    public String text;
    public int opacity = 255;

    public static TextAttributes withDefaultValues() {
        return new TextAttributes();
    }

    public static TextAttributes fromSavedState(Bundle savedInstanceState) {
        // Only reads the key that save writes, so the bundle must come from save for a value to be
        // found.
        return Parcels.unwrap(savedInstanceState.getParcelable(BUNDLE_KEY));
    }

    public int getColor() {
        return color;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getOpacityColor() {
        // Uses opacity as alpha and keeps only the RGB channels of color, discarding color's own
        // alpha; opacity 128 with Color.BLACK gives 0x80000000.
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    public Optional<String> getText() {
        return Optional.fromNullable(text);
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

    public void setText(String text) {
        this.text = text;
    }
}
