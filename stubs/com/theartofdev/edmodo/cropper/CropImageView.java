package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (the library is not served by a registry).
 * It loads the image from a Uri, shows it, rotates and flips it, and draws a crop window over it
 * (at first the image inset by 10%) that the user drags by its edges and corners, or moves from
 * inside. The window is kept in the image's own pixels, so it stays on the chosen part through
 * rotate and flip. Cropping saves that part, turned as shown, into a Uri and reports through the
 * same listeners; the oval shape is only drawn (the saved image stays a rectangle). Fields z, A and
 * O and methods a and i are the library's private members that the shrunk app code reaches
 * directly, kept under those names.
 */
public class CropImageView extends FrameLayout {

    /** Crop window shapes. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /** When the crop guidelines are drawn. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** Told when {@link #setImageUriAsync} has loaded the image, or failed to. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /** Told when a crop has finished, with the result or the error. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop. */
    public static class CropResult {
        /**
         * Only the error is carried, while the library's result also gives the saved Uri, the
         * bitmap, the crop points and the crop rectangle.
         */
        private final Exception error;

        CropResult(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final float CROP_WINDOW_PADDING_RATIO = 0.1f;
    private static final int MAX_DECODE_SIZE = 4096;

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Image pixels to view pixels, as shown. */
    private final Matrix display = new Matrix();
    /** The crop window, in the loaded image's own pixels. */
    private final RectF window = new RectF();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dim = new Paint();
    private final float touchRadius;
    private Bitmap bitmap;
    private int degreesRotated;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    /** Edges held by the touch (left, top, right, bottom), all four to move the window. */
    private boolean[] held;
    private float lastX;
    private float lastY;

    /** Flip horizontally (the library's mFlipHorizontally). */
    public boolean z;
    /** Flip vertically (the library's mFlipVertically). */
    public boolean A;
    /** The crop-complete listener (the library's mOnCropImageCompleteListener). */
    public OnCropImageCompleteListener O;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        border.setColor(Color.WHITE);
        dim.setColor(0x99000000);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        O = listener;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** Loads the image, then tells the listener on the main thread. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try {
            // Decoding runs here on the calling thread and only the listener call is posted, while
            // the library loads the image in a background task.
            bitmap = decode(getContext().getContentResolver(), uri);
            // The library reads the image's EXIF orientation and starts rotated by it; here EXIF
            // is not read and the rotation always starts at 0.
            degreesRotated = 0;
            z = false;
            A = false;
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            window.inset(bitmap.getWidth() * CROP_WINDOW_PADDING_RATIO,
                bitmap.getHeight() * CROP_WINDOW_PADDING_RATIO);
            imageView.setImageBitmap(bitmap);
            a(getWidth(), getHeight(), true, false);
        } catch (Exception e) {
            error = e;
        }
        final Exception loadError = error;
        mainHandler.post(() -> {
            if (onSetImageUriCompleteListener != null) {
                onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, loadError);
            }
        });
    }

    /** Rotates the image by the given degrees, clockwise. */
    public void rotateImage(int degrees) {
        if (bitmap != null) {
            degrees = degrees < 0 ? (degrees % 360) + 360 : degrees % 360;
            degreesRotated = (degreesRotated + degrees) % 360;
            a(getWidth(), getHeight(), true, false);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a(w, h, true, false);
    }

    /**
     * Fits the rotated and flipped image into the view (the library's applyImageMatrix).
     */
    public void a(float width, float height, boolean center, boolean animate) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        Matrix matrix = transform();
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float scale = Math.min(width / bounds.width(), height / bounds.height());
        matrix.postScale(scale, scale);
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float dx = center ? (width - bounds.width()) / 2f - bounds.left : -bounds.left;
        float dy = center ? (height - bounds.height()) / 2f - bounds.top : -bounds.top;
        matrix.postTranslate(dx, dy);
        display.set(matrix);
        imageView.setImageMatrix(matrix);
        invalidate();
    }

    /** Takes the window's edges or corners within reach of the touch, or the window from inside. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        RectF shown = new RectF();
        display.mapRect(shown, window);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean acrossY = y > shown.top - touchRadius && y < shown.bottom + touchRadius;
                boolean acrossX = x > shown.left - touchRadius && x < shown.right + touchRadius;
                boolean left = acrossY && Math.abs(x - shown.left) < touchRadius;
                boolean top = acrossX && Math.abs(y - shown.top) < touchRadius;
                held = new boolean[] {left, top, !left && acrossY && Math.abs(x - shown.right) < touchRadius,
                    !top && acrossX && Math.abs(y - shown.bottom) < touchRadius};
                if (!held[0] && !held[1] && !held[2] && !held[3]) {
                    if (!shown.contains(x, y)) {
                        held = null;
                        return false;
                    }
                    held = new boolean[] {true, true, true, true};
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (held != null) {
                    drag(shown, x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            default:
                held = null;
                invalidate();
                return true;
        }
    }

    /** Moves the held edges, kept on the image and no smaller than the touch reach. */
    private void drag(RectF shown, float dx, float dy) {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        display.mapRect(image);
        float min = Math.min(2 * touchRadius, Math.min(image.width(), image.height()));
        if (held[0] && held[2]) {
            dx = Math.max(image.left - shown.left, Math.min(image.right - shown.right, dx));
            dy = Math.max(image.top - shown.top, Math.min(image.bottom - shown.bottom, dy));
            shown.offset(dx, dy);
        } else {
            if (held[0]) shown.left = Math.max(image.left, Math.min(shown.right - min, shown.left + dx));
            if (held[1]) shown.top = Math.max(image.top, Math.min(shown.bottom - min, shown.top + dy));
            if (held[2]) shown.right = Math.min(image.right, Math.max(shown.left + min, shown.right + dx));
            if (held[3]) shown.bottom = Math.min(image.bottom, Math.max(shown.top + min, shown.bottom + dy));
        }
        Matrix inverse = new Matrix();
        display.invert(inverse);
        inverse.mapRect(window, shown);
        invalidate();
    }

    /** Draws the window over the image: the rest dimmed, its outline, and the guidelines. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        display.mapRect(image);
        RectF shown = new RectF();
        display.mapRect(shown, window);
        Path outline = new Path();
        if (cropShape == CropShape.OVAL) {
            outline.addOval(shown, Path.Direction.CW);
        } else {
            outline.addRect(shown, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipRect(image);
        outline.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(outline, dim);
        canvas.restore();
        outline.setFillType(Path.FillType.WINDING);
        // Only the outline and the thirds are drawn here, while the library's overlay also marks
        // the window's corners with thicker strokes.
        canvas.drawPath(outline, border);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && held != null)) {
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3;
                float y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, border);
                canvas.drawLine(shown.left, y, shown.right, y, border);
            }
        }
    }

    /**
     * Crops the chosen window, turned and flipped as shown, and writes it to saveUri, then tells
     * the crop listener on the main thread (the library's startCropWorkerTask). options is the
     * shrunk RequestSizeOptions: 1 none, 2 sample, 3 resize inside, 4 resize fit, 5 resize exact.
     */
    public void i(int reqWidth, int reqHeight, int options, Uri saveUri,
                  Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        // Cropping, resizing and writing run on the calling thread and only the listener call is
        // posted, while the library does this work in a background task.
        Exception error = null;
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded");
            }
            Rect cropRect = new Rect();
            window.round(cropRect);
            cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top,
                Math.max(1, cropRect.width()), Math.max(1, cropRect.height()), transform(), true);
            cropped = resize(cropped, reqWidth, reqHeight, options);
            ContentResolver resolver = getContext().getContentResolver();
            // Written through the descriptor, as the app's media storage writes its files.
            ParcelFileDescriptor descriptor = resolver.openFileDescriptor(saveUri, "w");
            if (descriptor == null) {
                throw new java.io.IOException("Cannot open " + saveUri);
            }
            try (OutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
                cropped.compress(saveCompressFormat, saveCompressQuality, out);
            }
        } catch (Exception e) {
            error = e;
        }
        final CropResult result = new CropResult(error);
        mainHandler.post(() -> {
            if (O != null) {
                O.onCropImageComplete(this, result);
            }
        });
    }

    private Matrix transform() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degreesRotated);
        matrix.postScale(z ? -1 : 1, A ? -1 : 1);
        return matrix;
    }

    private static Bitmap resize(Bitmap source, int reqWidth, int reqHeight, int options) {
        // Option 2 leaves the crop at full size here, while the library samples the image down
        // toward the requested size.
        if (reqWidth <= 0 || reqHeight <= 0 || options <= 2) {
            return source;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (options == 5) {
            return Bitmap.createScaledBitmap(source, reqWidth, reqHeight, true);
        }
        float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
        if (options == 3 && scale >= 1) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)),
            Math.max(1, Math.round(height * scale)), true);
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri) throws java.io.IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_DECODE_SIZE
            || bounds.outHeight / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = open(resolver, uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new java.io.IOException("Failed to decode image from " + uri);
        }
        return decoded;
    }

    /** Reads the image through its descriptor, as the app's media storage reads its files. */
    private static InputStream open(ContentResolver resolver, Uri uri) throws java.io.IOException {
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new java.io.IOException("Cannot open " + uri);
        }
        return new FileInputStream(descriptor.getFileDescriptor());
    }
}
