package com.tools.screenshot.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;

import app.ui2.SimpleSeekBarListener;
import app.ui.BrushDialogListener;

/**
 * Dialog fragment for editing a BrushAttributes: a color picker shows its color and opacity and a
 * seek bar sets its stroke size. The caller must assign brushAttributes before the dialog is
 * built. After recreation the value comes back from the saved state instead. The OK button passes
 * this fragment and the color picker to BrushDialogListener, while Cancel only dismisses.
 */
public class BrushAttributesDialog extends DialogFragment {

    public BrushAttributes brushAttributes;
    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // On recreation the restored copy replaces whatever the field held, so it is never
            // null here when state was saved.
            brushAttributes = BrushAttributes.fromBundle(savedInstanceState);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.dialog_brush_attributes, null);

        ColorPickerView colorPickerView = view.findViewById(R.id.color_picker);
        colorPickerView.applyColor(brushAttributes.getOpacity(), brushAttributes.getColor());

        AppCompatSeekBar strokeSeekBar = view.findViewById(R.id.acsb_stroke_width);
        strokeSeekBar.setProgress(brushAttributes.getSize());
        strokeSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes into the same brushAttributes object while the user drags, before OK is
                // pressed.
                brushAttributes.setSize(progress);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, new BrushDialogListener(this, colorPickerView));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current attributes under BrushAttributes' bundle key so onCreateDialog can
        // restore them.
        brushAttributes.save(outState);
    }

    public interface Listener {
    }
}
