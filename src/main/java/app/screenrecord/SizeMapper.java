/*
 * Keeps the width of the given size and derives a height from the aspect ratio of a maximum output
 * size. That maximum is first turned to match the given size's orientation.
 */
package app.screenrecord;

import android.util.Size;

import java.util.function.Function;

import timber.log.Timber;

import app.media2.AppHelper;

public final class SizeMapper implements Function<Size, Size> {

    public final Size size;

    public SizeMapper(Size size) {
        this.size = size;
    }

    @Override
    public final Size apply(Size maxOutputSize) {
        double aspectRatio;
        boolean landScape = size.getWidth() > size.getHeight();
        if (landScape) {
            aspectRatio = AppHelper.aspectRatio(maxOutputSize);
        } else {
            // For a portrait size the sides are swapped first, so a 1920x1080 limit is measured as
            // 1080x1920.
            aspectRatio = AppHelper.aspectRatio(new Size(maxOutputSize.getHeight(), maxOutputSize.getWidth()));
        }
        // in this case as we want to map only w.r.t width we calculate height as per aspect ratio
        int newWidth = size.getWidth();
        // The cast truncates before rounding: width 720 with a ratio of 1.6 passes 450 to
        // roundDownToEven.
        int newHeight = AppHelper.roundDownToEven((int) ((double) newWidth / aspectRatio));
        Size newSize = new Size(newWidth, newHeight);
        Timber.d("maxOutputSize=%s aspectRatio=%f newSize=%s", maxOutputSize, aspectRatio, newSize);
        return newSize;
    }
}
