/*
 * Holds the views the caller passes in; nothing is inflated or looked up here.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * The views of fragment_edit_image: the tool row, the editor view and the toolbar. The listeners
 * reach the tool row as recyclerView, the toolbar as toolbar and the root, where the tool row's
 * changes are animated, as bottomSheet.
 */
public final class EditImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView editOptions;

    @NonNull
    public final PhotoEditorView photoEditorView;

    /**
     * Set from its own argument; nothing here ties it to rootView.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final MaterialToolbar toolbarEditImage;

    /**
     * The same object as editOptions, so a change made through either name affects the one view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as toolbarEditImage.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    public EditImageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView editOptions,
            @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout bottomSheet,
            @NonNull MaterialToolbar toolbarEditImage) {
        this.rootView = rootView;
        this.editOptions = editOptions;
        this.photoEditorView = photoEditorView;
        this.bottomSheet = bottomSheet;
        this.toolbarEditImage = toolbarEditImage;
        this.recyclerView = editOptions;
        this.toolbar = toolbarEditImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
