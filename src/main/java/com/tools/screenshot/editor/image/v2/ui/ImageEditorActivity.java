/*
 * Only sets the layout after the base creation step. The screens and their navigation come from
 * that layout, and injection comes from the Hilt_ImageEditorActivity base.
 */
package com.tools.screenshot.editor.image.v2.ui;

import android.os.Bundle;

import com.tools.screenshot.R;

/**
 * The image editor's host: its navigation graph starts on the editor screen (ImageEditorFragment),
 * which opens the draw, crop, merge and edit screens.
 */
public class ImageEditorActivity extends Hilt_ImageEditorActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
    }
}
