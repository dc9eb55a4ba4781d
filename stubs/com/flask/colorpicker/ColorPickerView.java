package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Stand-in for QuadFlask's ColorPickerView (the library is not served by a registry): a hue and
 * saturation wheel whose lightness and alpha come from the attached sliders. Fields v and w are the
 * library's initial colours and selected slot, which the shrunk app code sets directly.
 */
public class ColorPickerView extends View {

    /** Initial colours, one per slot (the library's initialColors). */
    public Integer[] v = {null, null, null, null, null};
    /** The slot whose colour is being picked (the library's colorSelection). */
    public int w;

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private int density = 10;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public int getDensity() {
        return density;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    /** Sets the colour shown as picked (the library's setInitialColor). */
    public void c(int color, boolean updateText) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        updateSliders();
        invalidate();
    }

    /**
     * updateText is ignored in this stub; the library also writes the colour into its hex text
     * field when this is true and that field is attached.
     */
    public void setInitialColor(int color, boolean updateText) {
        c(color, updateText);
    }

    public void setLightness(float lightness) {
        hsv[2] = clamp(lightness);
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
        invalidate();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = clamp(alpha);
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public Integer[] getAllColors() {
        Integer[] colors = v.clone();
        if (w >= 0 && w < colors.length) {
            colors[w] = getSelectedColor();
        }
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
            ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height > 0 ? height : width);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = Math.max(1f, radius());
        Shader hue = new SweepGradient(cx, cy, new int[] {Color.RED, Color.MAGENTA, Color.BLUE,
            Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}, null);
        Shader saturation = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF,
            Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(hue, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        shadePaint.setColor(Color.argb(Math.round((1f - hsv[2]) * 255), 0, 0, 0));
        canvas.drawCircle(cx, cy, radius, shadePaint);
        double angle = Math.toRadians(-hsv[0]);
        float mx = cx + (float) (Math.cos(angle) * hsv[1] * radius);
        float my = cy + (float) (Math.sin(angle) * hsv[1] * radius);
        markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(mx, my, radius / density, markerPaint);
        if (showBorder) {
            canvas.drawCircle(cx, cy, radius, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                float radius = radius();
                if (radius <= 0) {
                    return true;
                }
                float hue = (float) Math.toDegrees(Math.atan2(-dy, dx));
                hsv[0] = hue < 0 ? hue + 360f : hue;
                // The wheel is picked in steps of its density, as the library's dots are.
                float saturation = clamp((float) Math.hypot(dx, dy) / radius);
                hsv[1] = Math.round(saturation * density) / (float) density;
                updateSliders();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateSliders() {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(getSelectedColor());
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - markerPaint.getStrokeWidth() * 2;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
