/*
 * Bundles a Material text input layout, its auto-complete dropdown and an item-selected listener
 * so callers can pick entries by position and react to clicks. A click listener is wrapped through
 * ItemClickWrapperFactory into an ItemClickDelegate. That delegate calls selectItem before the
 * caller's listener, so the field text and list selection follow each click. Setters return the
 * helper, so calls can be chained.
 */
package app.dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.Optional;

import java.util.Objects;

public class ExposedDropdownHelper {

    public final TextInputLayout layout;
    public final MaterialAutoCompleteTextView dropdownView;
    public final NoOpItemSelectedListener selectionListener;

    public ExposedDropdownHelper(
            TextInputLayout layout,
            MaterialAutoCompleteTextView dropdownView,
            NoOpItemSelectedListener selectionListener
    ) {
        this.layout = layout;
        this.dropdownView = dropdownView;
        this.selectionListener = selectionListener;
    }

    /**
     * A null listener maps to null through the Optional and clears the view's click listener. Any
     * other listener is replaced on the view by a new ItemClickDelegate bound to this helper.
     */
    public ExposedDropdownHelper setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        // wraps the listener so that a click also selects the clicked item
        dropdownView.setOnItemClickListener(
                Optional.ofNullable(itemClickListener)
                        .map(new ItemClickWrapperFactory(this))
                        .orElse(null)
        );
        return this;
    }

    public ExposedDropdownHelper selectItem(int position) {
        // The adapter item at the position must be a CharSequence or the cast throws
        // ClassCastException. Passing false sets the text without filtering the dropdown list.
        dropdownView.setText(
                (CharSequence) dropdownView.getAdapter().getItem(position),
                false
        );
        dropdownView.setListSelection(position);
        // Throws NullPointerException if the helper was built with a null listener; the listener
        // is not called here.
        Objects.requireNonNull(selectionListener);
        return this;
    }

    /** Same as selectItem. */
    public ExposedDropdownHelper select(int position) {
        return selectItem(position);
    }

    /** Same as setOnItemClickListener. */
    public ExposedDropdownHelper setOnSelectionListener(AdapterView.OnItemClickListener itemClickListener) {
        return setOnItemClickListener(itemClickListener);
    }

    /**
     * Both callbacks have empty bodies, so selection changes reported to this listener have no
     * effect.
     */
    public static class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
