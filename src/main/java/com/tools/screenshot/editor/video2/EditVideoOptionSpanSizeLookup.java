/*
 * Grid span lookup for the edit video options list that returns a span of one for every position,
 * so each option fills one column.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;

import androidx.recyclerview.widget.GridLayoutManager;

public class EditVideoOptionSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {

    public EditVideoOptionSpanSizeLookup(EditVideoOptionsFragment fragment) {
    }

    @Override
    public int getSpanSize(int itemPos) {
        return 1;
    }
}
