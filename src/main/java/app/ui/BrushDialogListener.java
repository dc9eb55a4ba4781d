/*
 * Applies the brush settings chosen in a brush dialog when one of its buttons is clicked. It
 * copies the color picker's color and opacity into the dialog's brush attributes, then pushes
 * color, size and opacity to the drawing activity's draw view. It then logs a select_content
 * analytics event with those values and dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.media2.AppHelper;

import com.tools.screenshot.common.BrushAttributes;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.ColorPickerView;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.firebase.SelectContentEvent;
import e.o.a.i0.g.draw.BrushAttributesListener;

public final class BrushDialogListener implements DialogInterface.OnClickListener {

    @NonNull
    public final BrushAttributesDialog dialog;
    @NonNull
    public final ColorPickerView colorPicker;

    public BrushDialogListener(@NonNull BrushAttributesDialog dialog, @NonNull ColorPickerView colorPicker) {
        this.dialog = dialog;
        this.colorPicker = colorPicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // These run first so that the draw view and the analytics event below read the picker's
        // values, not the earlier ones.
        dialog.brushAttributes.setColor(colorPicker.getRgbColor());
        dialog.brushAttributes.setOpacity(colorPicker.getOpacity());

        BrushAttributesDialog.Listener listener = dialog.listener;
        if (listener != null) {
            BrushAttributes attributes = dialog.brushAttributes;
            // Assumes the dialog's listener is a BrushAttributesListener; any other listener type
            // throws ClassCastException here.
            DrawActivity activity = ((BrushAttributesListener) listener).activity;
            activity.binding.drawView.r = attributes.getColor();
            activity.binding.drawView.s = attributes.getSize();
            activity.binding.drawView.t = attributes.getOpacity();
        }

        // The event is cast to SelectContentEvent so its name and content type can be set; the
        // same object then receives the attribute values and is logged.
        AnalyticsEvent event = AppHelper.createAdBuilder();
        AnalyticsEvent selectContentEvent = (SelectContentEvent) event;
        selectContentEvent.eventName = "select_content";
        selectContentEvent.params.bundle.putString("content_type", "draw_brush");
        long color = dialog.brushAttributes.getColor();
        event.params.bundle.putLong("color", color);
        long size = dialog.brushAttributes.getSize();
        event.params.bundle.putLong("size", size);
        long opacity = dialog.brushAttributes.getOpacity();
        event.params.bundle.putLong("opacity", opacity);
        event.log();

        // Dismissing comes last, after the settings have been applied and logged.
        dialog.dismiss();
    }
}
