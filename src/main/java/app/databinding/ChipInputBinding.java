/*
 * Holds a text entry field and a chip group under a ConstraintLayout root; the constructor only
 * copies references, so the views must come from a layout that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChipInputBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final ChipGroup chipGroup;

    public ChipInputBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextInputEditText editText,
            @NonNull TextInputLayout inputLayout,
            @NonNull ChipGroup chipGroup) {
        this.root = root;
        // The edit text passed as editText is stored under the name input.
        this.input = editText;
        this.chipGroup = chipGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
