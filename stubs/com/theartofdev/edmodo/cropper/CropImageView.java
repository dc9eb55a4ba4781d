package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (the library is not served by a registry).
 * It loads the image from a Uri, shows it, rotates and flips it, and crops it to the crop window
 * (the whole image inset by the library's default 10% padding) into a Uri, reporting through the
 * same listeners. There is no draggable crop overlay. Fields z, A and O and methods a and i are the
 * library's private members that the shrunk app code reaches directly, kept under those names.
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
        private final Bitmap originalBitmap;
        private final Uri originalUri;
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;
        private final int rotation;

        CropResult(Bitmap originalBitmap, Uri originalUri, Bitmap bitmap, Uri uri, Exception error,
                   Rect cropRect, int rotation) {
            this.originalBitmap = originalBitmap;
            this.originalUri = originalUri;
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
            this.rotation = rotation;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Bitmap getOriginalBitmap() {
            return originalBitmap;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotation() {
            return rotation;
        }
    }

    private static final float CROP_WINDOW_PADDING_RATIO = 0.1f;
    private static final int MAX_DECODE_SIZE = 4096;

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private Uri loadedImageUri;
    private int degreesRotated;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;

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
        if (this.guidelines != guidelines) {
            this.guidelines = guidelines;
            invalidate();
        }
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        if (this.cropShape != cropShape) {
            this.cropShape = cropShape;
            invalidate();
        }
    }

    public Uri getImageUri() {
        return loadedImageUri;
    }

    public int getRotatedDegrees() {
        return degreesRotated;
    }

    /** Loads the image, then tells the listener on the main thread. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try {
            bitmap = decode(getContext().getContentResolver(), uri);
            loadedImageUri = uri;
            degreesRotated = 0;
            z = false;
            A = false;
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

    public void flipImageHorizontally() {
        z = !z;
        a(getWidth(), getHeight(), true, false);
    }

    public void flipImageVertically() {
        A = !A;
        a(getWidth(), getHeight(), true, false);
    }

    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat,
                                      int saveCompressQuality) {
        if (O == null) {
            throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
        }
        i(0, 0, 1, saveUri, saveCompressFormat, saveCompressQuality);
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
        imageView.setImageMatrix(matrix);
        invalidate();
    }

    /**
     * Crops the shown image and writes it to saveUri, then tells the crop listener on the main
     * thread (the library's startCropWorkerTask). options is the shrunk RequestSizeOptions: 1 none,
     * 2 sample, 3 resize inside, 4 resize fit, 5 resize exact.
     */
    public void i(int reqWidth, int reqHeight, int options, Uri saveUri,
                  Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        Bitmap cropped = null;
        Rect cropRect = null;
        Exception error = null;
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded");
            }
            Bitmap oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                transform(), true);
            int padX = Math.round(oriented.getWidth() * CROP_WINDOW_PADDING_RATIO);
            int padY = Math.round(oriented.getHeight() * CROP_WINDOW_PADDING_RATIO);
            cropRect = new Rect(padX, padY, oriented.getWidth() - padX, oriented.getHeight() - padY);
            cropped = Bitmap.createBitmap(oriented, cropRect.left, cropRect.top,
                Math.max(1, cropRect.width()), Math.max(1, cropRect.height()));
            cropped = resize(cropped, reqWidth, reqHeight, options);
            if (saveUri != null) {
                ContentResolver resolver = getContext().getContentResolver();
                // Written through the descriptor, as the app's media storage writes its files.
                ParcelFileDescriptor descriptor = resolver.openFileDescriptor(saveUri, "w");
                if (descriptor == null) {
                    throw new java.io.IOException("Cannot open " + saveUri);
                }
                try (OutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
                    cropped.compress(saveCompressFormat, saveCompressQuality, out);
                }
            }
        } catch (Exception e) {
            error = e;
        }
        final CropResult result = new CropResult(bitmap, loadedImageUri,
            saveUri == null ? cropped : null, saveUri, error, cropRect, degreesRotated);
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
