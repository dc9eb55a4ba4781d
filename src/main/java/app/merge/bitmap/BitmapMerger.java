/*
 * Combines several images into one ARGB_8888 bitmap in two passes. First every image is decoded
 * with MergeableImage.toBitmap and the largest width and height are tracked. Then the request's
 * ImageLayout sizes the canvas from those maxima and the bitmap list, and chooses each image's
 * top-left corner. Bitmaps are drawn in request order with anti-aliasing, filtering and dithering
 * enabled.
 */
package app.merge.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BitmapMerger extends Merger {

    public final Context context;

    public BitmapMerger(final Context context) {
        this.context = context;
    }

    @Override
    public MergedImage merge(final MergeRequest mergeRequest) {
        // The max values track the widest and tallest bitmap; left and top are running sums of the
        // widths and heights of bitmaps already drawn.
        int maxWidth = 0; int left; int maxHeight;
        int top = left = (maxHeight = 0); final List< Bitmap > list = new ArrayList<>();
        for (final MergeableImage mergeableImage : mergeRequest.images) {
            // All images are decoded before any drawing, so every bitmap is held in memory at
            // once.
            final Bitmap bitmap = mergeableImage.toBitmap(this.context);
            list.add(bitmap);
            final int tallest = Math.max(maxHeight, bitmap.getHeight());
            final int width = bitmap.getWidth();
            final int widest = Math.max(maxWidth, width);
            maxHeight = tallest;
            maxWidth = widest;
        }
        final Timber.Tree printer = Timber.asTree();
        int mergedWidth;
        int mergedHeight;
        Canvas canvas;
        Paint paint;
        printer.d("maxWidth=%d maxHeight=%d", maxWidth, maxHeight);
        final ImageLayout layout = mergeRequest.layout;
        mergedWidth = layout.mergedWidth(maxWidth, list, maxHeight);
        mergedHeight = layout.mergedHeight(maxWidth, list, maxHeight);
        printer.d("mergedImageWidth=%d mergedImageHeight=%d", mergedWidth, mergedHeight);
        // An empty request leaves both maxima at zero. The layout's sizes go straight to
        // createBitmap, which throws IllegalArgumentException for a width or height of zero or
        // less.
        final Bitmap bitmap2 = Bitmap.createBitmap(mergedWidth, mergedHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap2);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        for (final Bitmap bitmap3 : list) {
            // The layout places each bitmap from the summed sizes of the ones before it
            final Point topLeft = layout.topLeft(bitmap3, left, canvas, top);
            Timber.d("topLeftPoint=%s", topLeft);
            canvas.drawBitmap(bitmap3, (float) topLeft.x, (float) topLeft.y, paint);
            // Both sums advance for every bitmap. For example, after a 100x50 and a 200x80 image,
            // top is 130 and left is 300, and the layout uses whichever axis it stacks along.
            top += bitmap3.getHeight();
            left += bitmap3.getWidth();
        }
        return new MergedImage(bitmap2);
    }

}
