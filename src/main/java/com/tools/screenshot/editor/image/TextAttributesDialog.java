/*
 * Dialog for editing a text overlay's color, opacity and text. onCreateDialog restores attributes
 * from saved state when present, and otherwise uses whatever the caller assigned to the attributes
 * field. It seeds the color picker and text field from those attributes and builds an AlertDialog
 * whose OK button hands this dialog, the picker and the binding to TextAttributesApplyListener.
 * onSaveInstanceState writes attributes back, so a recreated dialog reads them here.
 */
package com.tools.screenshot.editor.image;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import app.databinding.SearchFormBinding;
import app.editor.image.listeners.TextAttributesApplyListener;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

public class TextAttributesDialog extends DialogFragment {

    public TextAttributesListener listener;
    public TextAttributes attributes;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // On first creation there is no saved state, so the caller must have set attributes
        // beforehand; otherwise getOpacity below throws NullPointerException.
        if (savedInstanceState != null) {
            attributes = TextAttributes.fromSavedState(savedInstanceState);
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_text_attributes, null, false);
        TextInputEditText editText = view.findViewById(R.id.edit_text);
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        NestedScrollView root = (NestedScrollView) view;
        SearchFormBinding binding = new SearchFormBinding(root, editText);

        // Looked up from the root because the binding holds only the text field; the result is
        // used without a null check.
        ColorPickerView colorPicker = root.findViewById(R.id.color_picker);
        colorPicker.applyColor(attributes.getOpacity(), attributes.getColor());
        // orNull turns absent text into null, and setText(null) leaves the field empty.
        editText.setText(attributes.getText().orNull());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(root);
        builder.setPositiveButton(android.R.string.ok, new TextAttributesApplyListener(this, colorPicker, binding));
        // With no listener, Cancel just closes the dialog and leaves attributes unchanged.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called with attributes still set, so a recreated dialog gets them back through
        // fromSavedState.
        attributes.save(outState);
    }

    public interface TextAttributesListener {
    }

}
