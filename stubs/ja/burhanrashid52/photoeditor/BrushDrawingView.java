package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * Stand-in for PhotoEditor's brush layer: draws finger strokes on a Canvas when brush drawing is
 * on. Fields q, r and y are the library's private drawn paths, undone paths and change listener,
 * which the shrunk app code's inlined undo and redo use directly.
 */
public class BrushDrawingView extends View {

    /** One stroke with the paint it was drawn with. */
    public static class LinePath {
        final Path path;
        final Paint paint;

        LinePath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /** Strokes drawn (mDrawnPaths). */
    public final Stack<LinePath> q = new Stack<>();
    /** Strokes undone (mRedoPaths). */
    public final Stack<LinePath> r = new Stack<>();
    /** Told when a stroke is added or removed (mBrushViewChangeListener). */
    public g.a.a.d_2 y;

    private boolean brushDrawMode;
    private float brushSize = 25f;
    private float eraserSize = 50f;
    private int opacity = 255;
    private int color = Color.BLACK;
    private boolean eraser;
    private Path currentPath;
    private Paint currentPaint;

    public BrushDrawingView(Context context) {
        this(context, null);
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setBrushDrawingMode(boolean brushDrawMode) {
        this.brushDrawMode = brushDrawMode;
        if (brushDrawMode) {
            setVisibility(View.VISIBLE);
            eraser = false;
        }
    }

    public boolean getBrushDrawingMode() {
        return brushDrawMode;
    }

    public void setBrushSize(float size) {
        brushSize = size;
        setBrushDrawingMode(true);
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setBrushColor(int color) {
        this.color = color;
        setBrushDrawingMode(true);
    }

    public int getBrushColor() {
        return color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        setBrushDrawingMode(true);
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void brushEraser() {
        brushDrawMode = true;
        eraser = true;
    }

    /** Removes every stroke. */
    public void clearAll() {
        q.clear();
        r.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (LinePath linePath : q) {
            canvas.drawPath(linePath.path, linePath.paint);
        }
        if (currentPath != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                r.clear();
                currentPaint = newPaint();
                currentPath = new Path();
                currentPath.moveTo(x, y);
                if (this.y != null) {
                    this.y.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Each move adds a straight segment to the raw touch point. The library
                    // instead skips moves under a small touch tolerance and smooths the path with
                    // quadTo through midpoints.
                    currentPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    q.push(new LinePath(currentPath, currentPaint));
                    currentPath = null;
                    if (this.y != null) {
                        this.y.onStopDrawing();
                        this.y.f(this);
                    }
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (eraser) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(brushSize);
            paint.setColor(color);
            paint.setAlpha(opacity);
        }
        return paint;
    }
}
