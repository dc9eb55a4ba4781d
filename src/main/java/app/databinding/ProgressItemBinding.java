/*
 * Holds an item under a ConstraintLayout with two image views and a ProgressBar, each stored one
 * to one from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * imageOne and imageTwo share a type, so swapping them at a call site compiles but binds each
     * field to the other view.
     */
    public ProgressItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
