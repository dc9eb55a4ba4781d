/*
 * Holds the views of a bar laid out as a LinearLayout with a button, so callers reach them through
 * fields instead of looking them up by id; ChipListBinding.inflate builds one from the
 * included_list view of the gallery layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    /** The root, under the name the gallery reads it by. */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ButtonBarBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialButton button,
            @NonNull TextView text,
            @NonNull AppCompatImageView image) {
        this.root = root;
        // Set from the same argument as root, so both final fields always refer to one view and
        // either name can be read.
        this.rootView = root;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
