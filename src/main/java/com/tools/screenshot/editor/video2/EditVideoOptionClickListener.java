/*
 * Click listener that leaves the edit video options screen by calling the fragment's navigateUp,
 * whatever view was clicked.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;

import android.view.View;

public final class EditVideoOptionClickListener implements View.OnClickListener {
    public final EditVideoOptionsFragment fragment;

    public EditVideoOptionClickListener(EditVideoOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navigateUp();
    }
}
