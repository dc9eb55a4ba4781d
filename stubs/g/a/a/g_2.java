package g.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * Stand-in for PhotoEditor's internal ImageFilterView. The library renders filters with OpenGL;
 * this draws the filtered source bitmap on a Canvas with a colour matrix or a flip instead (filters
 * it cannot express show the image unchanged). w and x are the library's pending save callback and
 * save flag, which the shrunk app code sets before requestRender.
 */
public class g_2 extends View {

    public OnSaveBitmap w;
    public boolean x;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap source;
    private PhotoFilter filter = PhotoFilter.NONE;

    public g_2(Context context) {
        super(context);
    }

    public void setSourceBitmap(Bitmap source) {
        this.source = source;
        invalidate();
    }

    public void setFilterEffect(PhotoFilter filter) {
        this.filter = filter;
        ColorMatrix matrix = colorMatrix(filter);
        paint.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        invalidate();
    }

    /** Hands the filtered bitmap to the pending save callback, if a save was asked for. */
    public void requestRender() {
        // The callback runs at once on the calling thread. In the library, GLSurfaceView's
        // requestRender only queues a frame, and the bitmap is read later on the GL thread.
        invalidate();
        if (x && w != null) {
            x = false;
            OnSaveBitmap callback = w;
            w = null;
            if (source == null) {
                callback.onFailure(new IllegalStateException("No source image"));
            } else {
                callback.onBitmapReady(filtered());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) source.getWidth(), getHeight() / (float) source.getHeight());
        Matrix matrix = geometry(source.getWidth(), source.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - source.getWidth() * scale) / 2f,
            (getHeight() - source.getHeight() * scale) / 2f);
        canvas.drawBitmap(source, matrix, paint);
    }

    private Bitmap filtered() {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, geometry(source.getWidth(), source.getHeight()), paint);
        return result;
    }

    private Matrix geometry(int width, int height) {
        Matrix matrix = new Matrix();
        if (filter == PhotoFilter.FLIP_HORIZONTAL) {
            matrix.postScale(-1, 1, width / 2f, height / 2f);
        } else if (filter == PhotoFilter.FLIP_VERTICAL) {
            matrix.postScale(1, -1, width / 2f, height / 2f);
        } else if (filter == PhotoFilter.ROTATE) {
            matrix.postRotate(180, width / 2f, height / 2f);
        }
        return matrix;
    }

    /**
     * These are fixed colour-matrix approximations; the library applies android.media.effect
     * effects on the GPU instead of these matrices.
     */
    private static ColorMatrix colorMatrix(PhotoFilter filter) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case BLACK_WHITE:
            case GRAY_SCALE:
            case DOCUMENTARY:
                matrix.setSaturation(0f);
                return matrix;
            case SATURATE:
                matrix.setSaturation(1.5f);
                return matrix;
            case SEPIA:
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                return matrix;
            case NEGATIVE:
                matrix.set(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                return matrix;
            case BRIGHTNESS:
            case FILL_LIGHT:
                matrix.set(new float[] {1, 0, 0, 0, 30, 0, 1, 0, 0, 30, 0, 0, 1, 0, 30, 0, 0, 0, 1, 0});
                return matrix;
            case CONTRAST:
                float c = 1.3f;
                float t = (1f - c) * 128f;
                matrix.set(new float[] {c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
                return matrix;
            case TEMPERATURE:
                matrix.setScale(1.1f, 1f, 0.9f, 1f);
                return matrix;
            case TINT:
                matrix.setScale(1f, 1.1f, 1f, 1f);
                return matrix;
            default:
                return null;
        }
    }
}
