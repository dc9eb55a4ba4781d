/*
 * Touch events add DrawMove records to R, and historyIndex marks the last one shown: undo and redo
 * only move that index, while the next touch-down first drops the moves past it. Each onDraw
 * clears an offscreen bitmap the size of the view, replays the shown moves into it and copies it
 * onto the canvas, so eraser moves, drawn with a CLEAR transfer mode, remove earlier strokes
 * without cutting through the view's background; createCapture replays the same moves into a new
 * bitmap. A new move's paint is built from the current mode, colour r, width s, alpha t and font
 * size. A text move is drawn only after refreshLastText gives it text, placed where the touch
 * ended. onAllMovesPainted follows each onDraw in which historyIndex points at the last move,
 * which includes an empty history.
 */
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.byox.drawview.dictionaries.DrawMove;
import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ByoxCode's DrawView (the library is not served by a registry). It draws pen
 * strokes, lines, arrows, rectangles, circles, ellipses and text on a Canvas, erases, and keeps an
 * undo/redo history. Fields O, P, R, r, s and t are the library's private drawing mode, tool, move
 * history, colour, width and alpha, which the shrunk app code sets directly; they keep those names.
 */
public class DrawView extends FrameLayout {

    /** Told about the drawing's progress. */
    public interface OnDrawViewListener {
        default void onStartDrawing() {
        }

        default void onEndDrawing() {
        }

        default void onClearDrawing() {
        }

        default void onRequestText() {
        }

        default void onAllMovesPainted() {
        }
    }

    /** Drawing mode (the library's mDrawingMode). */
    public DrawingMode O = DrawingMode.DRAW;
    /** Drawing tool (the library's mDrawingTool). */
    public DrawingTool P = DrawingTool.PEN;
    /** Moves drawn so far, including undone ones past the history index (mDrawMoveHistory). */
    public List<DrawMove> R = new ArrayList<>();
    /** Draw colour (mDrawColor). */
    public int r = Color.BLACK;
    /** Draw width (mDrawWidth). */
    public int s = 3;
    /** Draw alpha (mDrawAlpha). */
    public int t = 255;

    private int historyIndex = -1;
    private float fontSize = 24f;
    private Typeface fontFamily = Typeface.DEFAULT;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean drawing;
    private OnDrawViewListener onDrawViewListener;
    private final RectF ovalBounds = new RectF();
    private final PorterDuffXfermode eraserMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private Bitmap contentBitmap;
    private Canvas contentCanvas;

    public DrawView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setOnDrawViewListener(OnDrawViewListener listener) {
        onDrawViewListener = listener;
    }

    public DrawingMode getDrawingMode() {
        return O;
    }

    public DrawView setDrawingMode(DrawingMode drawingMode) {
        O = drawingMode;
        return this;
    }

    public DrawingTool getDrawingTool() {
        return P;
    }

    public DrawView setDrawingTool(DrawingTool drawingTool) {
        P = drawingTool;
        return this;
    }

    public int getDrawColor() {
        return r;
    }

    public DrawView setDrawColor(int drawColor) {
        r = drawColor;
        return this;
    }

    public int getDrawWidth() {
        return s;
    }

    public DrawView setDrawWidth(int drawWidth) {
        s = drawWidth;
        return this;
    }

    public int getDrawAlpha() {
        return t;
    }

    public DrawView setDrawAlpha(int drawAlpha) {
        t = drawAlpha;
        return this;
    }

    public float getFontSize() {
        return fontSize;
    }

    public DrawView setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** The paint the next move is drawn with, or that of the last move drawn. */
    public Paint getCurrentPaintParams() {
        if (historyIndex >= 0 && historyIndex < R.size()) {
            Paint last = new Paint(R.get(historyIndex).getPaint());
            last.setXfermode(null);
            last.setTextSize(fontSize);
            return last;
        }
        return newPaint();
    }

    public boolean canUndo() {
        return historyIndex > -1 && R.size() > 0;
    }

    public boolean canRedo() {
        return historyIndex < R.size() - 1;
    }

    public boolean undo() {
        if (canUndo()) {
            historyIndex--;
            invalidate();
            return true;
        }
        invalidate();
        return false;
    }

    public boolean redo() {
        if (canRedo()) {
            historyIndex++;
            invalidate();
            return true;
        }
        invalidate();
        return false;
    }

    /** Clears every move and the history. */
    public boolean restartDrawing() {
        R.clear();
        historyIndex = -1;
        invalidate();
        if (onDrawViewListener != null) {
            onDrawViewListener.onClearDrawing();
        }
        return true;
    }

    public boolean isDrawViewEmpty() {
        return R == null || R.size() == 0;
    }

    /** Sets the text of the last text move, asked for through onRequestText. */
    public void refreshLastText(String text) {
        if (historyIndex >= 0 && R.get(historyIndex).getDrawingMode() == DrawingMode.TEXT) {
            R.get(historyIndex).setText(text);
            invalidate();
        }
    }

    /** The drawing as a bitmap the size of the view. */
    public Bitmap createCapture() {
        Bitmap capture = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
            Bitmap.Config.ARGB_8888);
        drawMoves(new Canvas(capture));
        return capture;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() != 1) {
            drawing = false;
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onDrawViewListener != null) {
                    onDrawViewListener.onStartDrawing();
                }
                // A new move drops the undone ones after the history index.
                while (R.size() > historyIndex + 1) {
                    R.remove(R.size() - 1);
                }
                DrawingTool tool = O == DrawingMode.ERASER ? DrawingTool.PEN : P;
                DrawMove move = DrawMove.newInstance().setPaint(newPaint()).setDrawingMode(O)
                    .setDrawingTool(tool).setStart(x, y).setEnd(x, y);
                if (tool == DrawingTool.PEN) {
                    Path path = new Path();
                    path.moveTo(x, y);
                    path.lineTo(x, y);
                    move.setDrawingPath(path);
                }
                R.add(move);
                historyIndex++;
                drawing = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing && historyIndex >= 0) {
                    DrawMove current = R.get(historyIndex);
                    current.setEnd(x, y);
                    if (current.getDrawingPath() != null) {
                        current.getDrawingPath().lineTo(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing && historyIndex >= 0) {
                    DrawMove current = R.get(historyIndex);
                    current.setEnd(x, y);
                    if (current.getDrawingPath() != null) {
                        current.getDrawingPath().lineTo(x, y);
                    }
                }
                drawing = false;
                if (onDrawViewListener != null) {
                    if (O == DrawingMode.TEXT) {
                        onDrawViewListener.onRequestText();
                    }
                    onDrawViewListener.onEndDrawing();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (contentBitmap == null || contentBitmap.getWidth() != getWidth()
            || contentBitmap.getHeight() != getHeight()) {
            contentBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            contentCanvas = new Canvas(contentBitmap);
        }
        contentBitmap.eraseColor(Color.TRANSPARENT);
        drawMoves(contentCanvas);
        canvas.drawBitmap(contentBitmap, 0, 0, null);
        if (onDrawViewListener != null && historyIndex == R.size() - 1) {
            onDrawViewListener.onAllMovesPainted();
        }
    }

    private void drawMoves(Canvas target) {
        for (int i = 0; i <= historyIndex && i < R.size(); i++) {
            DrawMove move = R.get(i);
            Paint paint = move.getPaint();
            if (move.getDrawingMode() == DrawingMode.ERASER) {
                paint.setXfermode(eraserMode);
                target.drawPath(move.getDrawingPath(), paint);
                paint.setXfermode(null);
            } else if (move.getDrawingMode() == DrawingMode.TEXT) {
                if (move.getText() != null && !move.getText().isEmpty()) {
                    target.drawText(move.getText(), move.getEndX(), move.getEndY(), paint);
                }
            } else {
                drawShape(target, move, paint);
            }
        }
    }

    private void drawShape(Canvas target, DrawMove move, Paint paint) {
        float sx = move.getStartX();
        float sy = move.getStartY();
        float ex = move.getEndX();
        float ey = move.getEndY();
        switch (move.getDrawingTool()) {
            case PEN:
                target.drawPath(move.getDrawingPath(), paint);
                break;
            case LINE:
                target.drawLine(sx, sy, ex, ey, paint);
                break;
            case ARROW:
                target.drawLine(sx, sy, ex, ey, paint);
                double angle = Math.atan2(ey - sy, ex - sx);
                float head = 30f + paint.getStrokeWidth();
                for (double side : new double[] {Math.PI / 6, -Math.PI / 6}) {
                    target.drawLine(ex, ey, (float) (ex - head * Math.cos(angle + side)),
                        (float) (ey - head * Math.sin(angle + side)), paint);
                }
                break;
            case RECTANGLE:
                target.drawRect(Math.min(sx, ex), Math.min(sy, ey), Math.max(sx, ex),
                    Math.max(sy, ey), paint);
                break;
            case CIRCLE:
                target.drawCircle(sx, sy, (float) Math.hypot(ex - sx, ey - sy), paint);
                break;
            case ELLIPSE:
                float rx = Math.abs(ex - sx);
                float ry = Math.abs(ey - sy);
                ovalBounds.set(sx - rx, sy - ry, sx + rx, sy + ry);
                target.drawOval(ovalBounds, paint);
                break;
        }
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(O == DrawingMode.ERASER ? backgroundColor : r);
        paint.setStyle(O == DrawingMode.TEXT ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(s);
        paint.setAlpha(t);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setTypeface(fontFamily);
        paint.setTextSize(fontSize);
        return paint;
    }
}
