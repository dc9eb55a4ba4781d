/*
 * Drawing canvas shown over a capture session. onCreate inflates activity_draw, checks that all
 * seven required views exist, builds the binding and gives each toolbar icon a click listener
 * holding this activity. Capture-state changes arrive through onStateChanged. Once the service's
 * controller is an ExitState, the activity finishes, so the canvas closes with the session. The
 * public binding field is assigned only when every view is found, so it stays null if onCreate
 * throws.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import app.databinding.DrawCanvasBinding;
import com.tools.screenshot.service.CaptureService;
import app.capture.controller.CaptureState;
import app.capture.controller.ExitState;

import e.o.a.i0.g.draw.BrushAttributesClickListener;
import e.o.a.i0.g.draw.ClearClickListener;
import e.o.a.i0.g.draw.EraserClickListener;
import e.o.a.i0.g.draw.RedoClickListener;
import e.o.a.i0.g.draw.ShapesClickListener;
import e.o.a.i0.g.draw.UndoClickListener;

import java.util.Objects;

public class DrawActivity extends Hilt_DrawActivity {
    /**
     * Always 0, assigned in the static block; DrawPreference reads it just before launching this
     * activity.
     */
    public static final int DEFAULT_VALUE;

    public DrawCanvasBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onStateChanged(CaptureService service, CaptureState controller) {
        super.onStateChanged(service, controller);
        // The state is taken from the service's controller field, not the controller argument.
        // requireNonNull makes a missing state throw instead of quietly failing the instanceof
        // test, which is false for null.
        CaptureState state = service.controller;
        Objects.requireNonNull(state);
        if (state instanceof ExitState) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached by setContentView only after every
        // lookup succeeds.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_draw, null, false);
        // Every required view must be present, otherwise the missing id is reported below
        int missingId = R.id.brush_icon;
        AppCompatImageView brushIcon = (AppCompatImageView) view.findViewById(R.id.brush_icon);
        if (brushIcon != null) {
            missingId = R.id.clear_icon;
            AppCompatImageView clearIcon = (AppCompatImageView) view.findViewById(R.id.clear_icon);
            if (clearIcon != null) {
                missingId = R.id.draw_view;
                DrawView drawView = (DrawView) view.findViewById(R.id.draw_view);
                if (drawView != null) {
                    missingId = R.id.eraser_icon;
                    AppCompatImageView eraserIcon = (AppCompatImageView) view.findViewById(R.id.eraser_icon);
                    if (eraserIcon != null) {
                        missingId = R.id.redo_icon;
                        AppCompatImageView redoIcon = (AppCompatImageView) view.findViewById(R.id.redo_icon);
                        if (redoIcon != null) {
                            missingId = R.id.shapes_icon;
                            AppCompatImageView shapesIcon = (AppCompatImageView) view.findViewById(R.id.shapes_icon);
                            if (shapesIcon != null) {
                                missingId = R.id.undo_icon;
                                AppCompatImageView undoIcon = (AppCompatImageView) view.findViewById(R.id.undo_icon);
                                if (undoIcon != null) {
                                    // The cast requires the layout's root to be a FrameLayout; any
                                    // other root type throws ClassCastException here.
                                    FrameLayout root = (FrameLayout) view;
                                    binding = new DrawCanvasBinding(root, brushIcon, clearIcon, drawView,
                                            eraserIcon, redoIcon, shapesIcon, undoIcon);
                                    // The listeners are attached after setContentView, so they are
                                    // wired only once the layout is on screen.
                                    setContentView(root);

                                    binding.imageTwo.setOnClickListener(new ClearClickListener(this));
                                    binding.imageSix.setOnClickListener(new UndoClickListener(this));
                                    binding.imageFour.setOnClickListener(new RedoClickListener(this));
                                    binding.imageThree.setOnClickListener(new EraserClickListener(this));
                                    binding.imageFive.setOnClickListener(new ShapesClickListener(this));

                                    binding.imageOne.setOnClickListener(new BrushAttributesClickListener(this));

                                    binding.drawView.s = 20;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null; the message carries the full
        // resource name stored in missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
