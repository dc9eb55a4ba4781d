/*
 * Maps the stored orientation id to a mode and turns the display size into the video size for it.
 */
package app.recorder.orientation;

import android.util.DisplayMetrics;
import android.util.Size;

/**
 * The recording's orientation setting; its id is the stored "pref_screen_orientation" value.
 */
public enum ScreenOrientation {
    AUTO(0),
    PORTRAIT(1),
    LANDSCAPE(2);

    public final int id;

    ScreenOrientation(int id) {
        this.id = id;
    }

    /** The video size for the display: as the screen stands, or turned to this orientation. */
    public Size resolveSize(boolean isLandscape, DisplayMetrics metrics) {
        // Both sides come from the display whatever its rotation. A 1080×2340 display gives short
        // 1080 and long 2340, so PORTRAIT is 1080×2340 and LANDSCAPE is 2340×1080.
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        switch (this) {
            case PORTRAIT:
                return new Size(shortSide, longSide);
            case LANDSCAPE:
                return new Size(longSide, shortSide);
            default:
                // AUTO follows the screen's current rotation.
                return isLandscape ? new Size(longSide, shortSide) : new Size(shortSide, longSide);
        }
    }
}
