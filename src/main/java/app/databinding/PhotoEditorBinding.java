/*
 * Gives the photo editor screen its editor view, a RecyclerView, a toolbar and two
 * ConstraintLayouts, each stored under the name of its argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditorBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;

    public final PhotoEditorView photoEditorView;

    public final ConstraintLayout rootLayout1;

    public final MaterialToolbar toolbar;

    /**
     * rootView and rootLayout1 share a type, so getRoot returns whichever comes first; swapping
     * them at a call site compiles and changes the root.
     */
    public PhotoEditorBinding(ConstraintLayout rootView, RecyclerView listView,
            PhotoEditorView photoEditorView, ConstraintLayout rootLayout1,
            MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.listView = listView;
        this.photoEditorView = photoEditorView;
        this.rootLayout1 = rootLayout1;
        this.toolbar = toolbar;
    }

    /**
     * Returns rootLayout, never rootLayout1.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
