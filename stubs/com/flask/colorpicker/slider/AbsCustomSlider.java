package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

/** Stand-in for the colour picker's horizontal slider base: a bar with a handle, value 0 to 1. */
public abstract class AbsCustomSlider extends View {

    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ColorPickerView colorPicker;
    protected int color = Color.WHITE;
    protected float value = 1f;
    protected boolean showBorder;

    public AbsCustomSlider(Context context) {
        this(context, null);
    }

    public AbsCustomSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(4f);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    /** The slider's value for this colour. */
    protected abstract float valueOf(int color);

    /** The bar's colour at this position, 0 to 1. */
    protected abstract int colorAt(float position);

    /** Tells the picker the new value. */
    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int steps = Math.max(1, width / 4);
        float step = width / (float) steps;
        for (int i = 0; i < steps; i++) {
            barPaint.setColor(colorAt(i / (float) (steps - 1 == 0 ? 1 : steps - 1)));
            canvas.drawRect(i * step, height / 4f, (i + 1) * step, height * 3 / 4f, barPaint);
        }
        handlePaint.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(value * width, height / 2f, height / 3f, handlePaint);
        if (showBorder) {
            canvas.drawRect(0, height / 4f, width, height * 3 / 4f, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
            || action == MotionEvent.ACTION_UP) {
            if (getWidth() > 0) {
                value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                onValueChanged(value);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
