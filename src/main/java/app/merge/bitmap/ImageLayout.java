/*
 * Sizes a merged canvas and places images on it, either stacked or in a row. The caller takes the
 * canvas size from mergedWidth and mergedHeight, then asks topLeft for each image's corner in
 * drawing order. Both size methods throw before any drawing if maxWidth or maxHeight is not
 * positive.
 */
package app.merge.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.List;

/**
 * Where merged images go: one under the other (VERTICAL) or side by side (HORIZONTAL), each
 * centred across the other axis.
 */
public enum ImageLayout {

    VERTICAL {
        @Override
        public int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            // The stacked canvas is exactly as wide as the widest image, and the list is not read.
            return positive(maxWidth, ZeroWidthSupplier.INSTANCE.get());
        }

        @Override
        public int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            // maxHeight is only checked here. The height is every image's height folded with
            // IntSum from 0, so an empty list gives 0.
            positive(maxHeight, ZeroHeightSupplier.INSTANCE.get());
            return bitmaps.stream().map(Bitmap::getHeight).reduce(0, IntSum.INSTANCE);
        }

        @Override
        public Point topLeft(Bitmap bitmap, int left, Canvas canvas, int top) {
            // Centres by integer division and ignores left: a 300-wide canvas and a 101-wide image
            // give x = 99.
            return new Point((canvas.getWidth() - bitmap.getWidth()) / 2, top);
        }
    },

    HORIZONTAL {
        @Override
        public int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            // maxWidth is only checked here. The width comes from the images' widths folded from
            // 0.
            positive(maxWidth, ZeroWidthSupplier.INSTANCE.get());
            return bitmaps.stream().map(Bitmap::getWidth).reduce(0, IntSum.INSTANCE);
        }

        @Override
        public int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight) {
            return positive(maxHeight, ZeroHeightSupplier.INSTANCE.get());
        }

        @Override
        public Point topLeft(Bitmap bitmap, int left, Canvas canvas, int top) {
            // Centres down the height the same way and ignores top.
            return new Point(left, (canvas.getHeight() - bitmap.getHeight()) / 2);
        }
    };

    /** Width of the merged image, from the widest image and the images in drawing order. */
    public abstract int mergedWidth(int maxWidth, List<Bitmap> bitmaps, int maxHeight);

    /** Height of the merged image, from the tallest image and the images in drawing order. */
    public abstract int mergedHeight(int maxWidth, List<Bitmap> bitmaps, int maxHeight);

    /** Top-left corner of the next image, given the summed widths (left) and heights (top) before it. */
    public abstract Point topLeft(Bitmap bitmap, int left, Canvas canvas, int top);

    /**
     * The exception is built by the caller's supplier on every call, even when size is positive,
     * and is thrown only for zero or negative sizes.
     */
    static int positive(int size, IllegalArgumentException error) {
        if (size <= 0) {
            throw error;
        }
        return size;
    }
}
