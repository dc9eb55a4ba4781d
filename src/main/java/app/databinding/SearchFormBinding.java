/*
 * Holds a scrolling form, a NestedScrollView root with one TextInputEditText, stored as given by
 * the constructor for callers to reach through input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextInputEditText input;

    public SearchFormBinding(
            @NonNull NestedScrollView root,
            @NonNull TextInputEditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
