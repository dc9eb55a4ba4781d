package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker's OK-button callback (the library is not served by a registry). */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
